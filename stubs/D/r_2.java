// Stand-in for androidx.compose.runtime.ComposerImpl (minified name used by the code): a slot table of
// groups matched by key and position, remembered values, composition locals and the tree of emitted nodes.
package D;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Objects;

public class r_2 {
    /** A remembered value that is told when its slot is dropped (effects, embedded views). */
    public interface Observer {
        void forget();
    }

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();

        Group(int key) {
            this.key = key;
        }

        void forget() {
            for (Object slot : slots) {
                if (slot instanceof Observer) {
                    ((Observer) slot).forget();
                }
            }
            for (Group child : children) {
                child.forget();
            }
        }
    }

    static final class Frame {
        final Group group;
        final int hash;
        int child;
        int slot;

        Frame(Group group, int hash) {
            this.group = group;
            this.hash = hash;
        }
    }

    /** compositeKeyHash of the current group. */
    public int N_3;
    /** The applier; nodes go to the emitted tree. */
    public final e_2 a_3 = new e_2();
    /** inserting: always false here, every group is matched or created before its slots are read. */
    public boolean M;
    public L.e_2 locals;
    private final Group root = new Group(0);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<compose.Node> nodes = new ArrayList<>();

    /** Runs one composition pass of content and returns the tree it emitted. Remembered slots are kept. */
    public compose.Node compose(Function2 content, L.e_2 locals) {
        this.locals = locals;
        compose.Node top = new compose.Node("Screen");
        nodes.clear();
        nodes.add(top);
        frames.clear();
        frames.add(new Frame(root, 0));
        N_3 = 0;
        start(1000);
        content.invoke(this, 0);
        end();
        end();
        return top;
    }

    /** Drops every remembered slot (the composition is disposed). */
    public void dispose() {
        root.forget();
        root.children.clear();
        root.slots.clear();
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    void start(int key) {
        Frame frame = top();
        ArrayList<Group> list = frame.group.children;
        Group group = null;
        for (int i = frame.child; i < list.size(); i++) {
            if (list.get(i).key == key) {
                // Groups between the cursor and the match were not emitted this time: drop them.
                for (int j = frame.child; j < i; j++) {
                    list.remove(frame.child).forget();
                }
                group = list.get(frame.child);
                break;
            }
        }
        if (group == null) {
            group = new Group(key);
            list.add(frame.child, group);
        }
        frame.child++;
        frames.add(new Frame(group, N_3));
        N_3 = Integer.rotateLeft(N_3, 3) ^ key;
    }

    void end() {
        Frame frame = frames.remove(frames.size() - 1);
        Group group = frame.group;
        while (group.children.size() > frame.child) {
            group.children.remove(group.children.size() - 1).forget();
        }
        while (group.slots.size() > frame.slot) {
            Object slot = group.slots.remove(group.slots.size() - 1);
            if (slot instanceof Observer) {
                ((Observer) slot).forget();
            }
        }
        N_3 = frame.hash;
    }

    /** Opens a node group and a tree node of this kind under the current node. */
    public compose.Node emit(String kind, P.o_2 modifier) {
        start(kind.hashCode());
        compose.Node node = new compose.Node(kind);
        current().add(node);
        nodes.add(node);
        if (modifier != null) {
            node.apply(P.a_2.d(this, modifier));
        }
        return node;
    }

    /** Closes the node opened by emit or U. */
    public void close() {
        nodes.remove(nodes.size() - 1);
        end();
    }

    public compose.Node current() {
        return nodes.get(nodes.size() - 1);
    }

    // startRestartGroup
    public r_2 T(int key) {
        start(key);
        return this;
    }

    // endRestartGroup: the caller stores its restart lambda in the scope
    public x0_2 t() {
        end();
        // A new scope comes back on every call, never null, and nothing here calls back its d;
        // Compose returns null for a scope that read no state and reruns the stored lambda on
        // recomposition.
        return new x0_2();
    }

    // skipping: never, every pass runs every body
    public boolean z() {
        return false;
    }

    // skipToGroupEnd: keeps the rest of the group as it is
    public void N() {
        Frame frame = top();
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
    }

    // startReplaceGroup
    public void S(int key) {
        start(key);
    }

    // startReplaceableGroup / start(key, kind, objectKey, data)
    public void O(int key, int kind, Object objectKey, Object data) {
        start(key);
    }

    // end(isNode)
    public void r(boolean isNode) {
        if (isNode) {
            close();
        } else {
            end();
        }
    }

    // startDefaults / defaultsInvalid / endDefaults
    public void P() {
        start(-127);
    }

    /**
     * Always true here, so defaults are recomputed on every pass; Compose can return false for a
     * group it skips.
     */
    public boolean y() {
        return true;
    }

    public void s() {
        end();
    }

    // startReusableNode: the node's kind and modifier follow through D.d_2.Q
    public void U() {
        emit("Layout", null);
    }

    // createNode / useNode: the node was made by U
    public void m(o0.n_2 factory) {
    }

    public void d0() {
    }

    // rememberedValue
    public Object J() {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        if (frame.slot == slots.size()) {
            slots.add(m_2.a);
        }
        return slots.get(frame.slot++);
    }

    // updateRememberedValue: replaces the slot that J() just read
    public void a0(Object value) {
        Frame frame = top();
        Object old = frame.group.slots.set(frame.slot - 1, value);
        if (old != value && old instanceof Observer) {
            ((Observer) old).forget();
        }
    }

    // changed(Any?)
    public boolean g(Object value) {
        if (Objects.equals(J(), value)) {
            return false;
        }
        a0(value);
        return true;
    }

    // changedInstance
    public boolean i(Object value) {
        if (J() == value) {
            return false;
        }
        a0(value);
        return true;
    }

    public boolean h(boolean value) {
        return g(value);
    }

    public boolean e(int value) {
        return g(value);
    }

    public boolean d(float value) {
        return g(value);
    }

    public boolean f(long value) {
        return g(value);
    }

    // consume(CompositionLocal)
    public Object l(C_2 local) {
        return locals.read(local);
    }

    // currentCompositionLocalMap
    public s0_2 n() {
        return locals;
    }
}
