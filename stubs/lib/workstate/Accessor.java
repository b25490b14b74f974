// Stands in for Gson's ReflectionHelper.RecordHelper, the type of ReflectionUtils.HELPER; no member of it is called.
package workstate;

public final class Accessor {
}
