// Stands in for libv2ray.Libv2ray (gomobile AndroidLibXrayLite): the factory of the core.
package libv2ray;

public abstract class Libv2ray {
    /**
     * useV2rayRouting is ignored.
     */
    public static V2RayPoint newV2RayPoint(V2RayVPNServiceSupportsSet callbacks, boolean useV2rayRouting) {
        return new V2RayPoint(callbacks);
    }
}
