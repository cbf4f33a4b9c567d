// Stand-in for androidx.compose.runtime.Applier (minified name used by the code); nodes go to compose.Node.
package D;

/**
 * No members here, unlike Compose's Applier interface, which moves through and changes the node
 * tree.
 */
public final class e_2 {
}
