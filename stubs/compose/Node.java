// Stand-in for the tree a composition emits (what Compose keeps as layout nodes): texts, descriptions, flags, colours,
// handlers, gesture callbacks, layer values, embedded views, for dump() and the driver.
package compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one emitted node in plain fields, filled from a flattened modifier chain by apply,
 * searched by find, and printed by dump one line per node, indented two spaces per depth.
 */
public final class Node {
    public String kind;
    public Node parent;
    public final List<Node> children = new ArrayList<>();
    public String text;
    public String description;
    public String value;
    public boolean password;
    public Boolean enabled;
    public Boolean checked;
    /** Background / container colour and content colour, Compose-packed; 16 = unspecified. */
    public long color = 16L;
    public long contentColor = 16L;
    public W.M_2 layer;
    public Function0 onClick;
    public Function0 onDismiss;
    public Function1 onValueChange;
    public Function1 onCheckedChange;
    public Function1 onSizeChanged;
    public Function1 onTap;
    public Function1 onDoubleTap;
    public Function4 onTransform;
    public android.view.View view;

    public Node(String kind) {
        this.kind = kind;
    }

    public void add(Node child) {
        child.parent = this;
        children.add(child);
    }

    /** Reads the modifier chain's elements into this node. */
    public void apply(P.o_2 modifier) {
        List<Mod> mods = new ArrayList<>();
        Mod.flatten(modifier, mods);
        for (Mod mod : mods) {
            switch (mod.kind) {
                case "clickable":
                    onClick = (Function0) mod.value;
                    enabled = (Boolean) mod.extra;
                    break;
                case "background":
                    // Each background element overwrites color; since flatten lists elements
                    // outermost first, only the innermost background is kept, whereas Compose
                    // draws every one.
                    color = (Long) mod.value;
                    break;
                case "semantics": {
                    // The block runs at once, into a fresh receiver that keeps only the content
                    // description; Compose runs it when it builds the semantics configuration.
                    v0.h_2 properties = new v0.h_2();
                    ((Function1) mod.value).invoke(properties);
                    if (properties.contentDescription != null) {
                        description = properties.contentDescription;
                    }
                    break;
                }
                case "graphicsLayer":
                    // The layer block runs once here on a fresh layer; Compose reruns it whenever
                    // state it reads changes.
                    layer = new W.M_2();
                    ((Function1) mod.value).invoke(layer);
                    break;
                case "onSizeChanged":
                    onSizeChanged = (Function1) mod.value;
                    break;
                case "pointerInput":
                    // The handler runs once for this node; its gesture detectors register their callbacks here.
                    ((Function2) mod.value).invoke(new androidx.compose.ui.input.pointer.PointerInputScope(this), Screen.COMPLETION);
                    break;
                default:
                    break;
            }
        }
    }

    /** Content colour in effect here: this node's or the nearest ancestor's. */
    public long inheritedContentColor() {
        for (Node node = this; node != null; node = node.parent) {
            if (node.contentColor != 16L) {
                return node.contentColor;
            }
        }
        return 16L;
    }

    /** First node (this or below, depth first) whose text or description equals s, else contains it, else of kind s. */
    public Node find(String s) {
        Node node = find(s, 0);
        node = node != null ? node : find(s, 1);
        return node != null ? node : find(s, 2);
    }

    private Node find(String s, int how) {
        for (String label : how == 2 ? new String[]{kind} : new String[]{text, description}) {
            if (label != null && (how == 1 ? label.contains(s) : label.equals(s))) {
                return this;
            }
        }
        for (Node child : children) {
            Node found = child.find(s, how);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String hex(long color) {
        return color == 16L ? "unspecified" : String.format("#%08X", (int) (color >>> 32));
    }

    /** One line: kind, text, description, value, flags, colours, handlers, layer, view. */
    public String line() {
        StringBuilder b = new StringBuilder(kind);
        if (text != null) {
            b.append(" \"").append(text).append('"');
        }
        if (description != null) {
            b.append(" [").append(description).append(']');
        }
        if (value != null) {
            b.append(" value=\"").append(password ? value.replaceAll(".", "\u2022") : value).append('"');
        }
        if (Boolean.FALSE.equals(enabled)) {
            b.append(" disabled");
        }
        if (checked != null) {
            b.append(checked ? " checked" : " unchecked");
        }
        if (color != 16L) {
            b.append(" bg=").append(hex(color));
        }
        if (contentColor != 16L) {
            b.append(" fg=").append(hex(contentColor));
        }
        if (onClick != null) {
            b.append(" click");
        }
        if (onTap != null) {
            b.append(" tap");
        }
        if (onDoubleTap != null) {
            b.append(" double-tap");
        }
        if (onTransform != null) {
            b.append(" pinch");
        }
        if (layer != null) {
            b.append(String.format(" layer(scale=%.2f,%.2f translate=%.1f,%.1f rotate=%.0f)", layer.scaleX, layer.scaleY,
                    layer.translationX, layer.translationY, layer.rotationZ));
        }
        if (view != null) {
            b.append(" view=").append(view.getClass().getSimpleName()).append(' ').append(view.getWidth()).append('x')
                    .append(view.getHeight());
        }
        return b.toString();
    }

    void dump(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(line()).append('\n');
        for (Node child : children) {
            child.dump(out, depth + 1);
        }
    }
}
