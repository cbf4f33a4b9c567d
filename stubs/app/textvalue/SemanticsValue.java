// Stand-in for androidx.compose.ui.text.AnnotatedString (framework code R8 placed in an app package).
package app.textvalue;

public final class SemanticsValue {
}
