// Shrunk name of KoinComponent's default getKoin() helper; alias of app.binding.TextBindings.
package y7;

public final class TextBindings extends app.binding.TextBindings {
    private TextBindings() {}
}
