package app.service;

/** What SshVpnServiceManager keeps of the running SSH service; implemented by SshVpnService. */
public interface ServiceHandle {
}
