// Stands in for com.trilead.ssh2.crypto.digest.Digest, the Trilead SSH-2 digest interface that org.connectbot:sshlib no longer ships.
package crypto.digest;

public interface Digest {
    int getDigestLength();

    void update(byte[] data);

    void reset();

    void digest(byte[] out);
}
