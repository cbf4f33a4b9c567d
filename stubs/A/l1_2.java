// Stand-in for androidx.compose.material3.SheetState (minified name used by the code); the sheet is shown
// while it is composed.
package A;

/**
 * No state values; Material3's SheetState tracks hidden, partially expanded and expanded.
 */
public final class l1_2 {
}
