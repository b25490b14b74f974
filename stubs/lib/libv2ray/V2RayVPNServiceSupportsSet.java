// Stands in for libv2ray's (gomobile AndroidLibXrayLite) V2RayVPNServiceSupportsSet: the callbacks the core calls on the VPN service.
package libv2ray;

public interface V2RayVPNServiceSupportsSet {
    long onEmitStatus(long code, String message);

    long shutdown();
}
