// Stand-in for Compose's Recomposer and composition host of one activity: composes the content, recomposes
// the whole root on the main looper after a change of a state it read, and offers the tree to a driver
// (dump, find, click, type, check, dismiss, tap, double-tap, pinch).
package compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashSet;

public final class Screen {
    static final ArrayList<Screen> live = new ArrayList<>();
    /** The scope and completion given to effect and pointer-input blocks (the blocks here finish without suspending). */
    static final CoroutineScope SCOPE = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
    /**
     * resumeWith ignores its argument, so a result or exception that a block reports after it has
     * suspended goes nowhere; in LaunchedEffect, an uncaught exception of the effect's coroutine
     * is propagated rather than dropped.
     */
    public static final Continuation COMPLETION = new Continuation() {
        @Override
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }

        @Override
        public void resumeWith(Object result) { }
    };
    /** The screen set up last (the static root holder for a driver). */
    public static Screen current;
    /** The screen composing on the main thread now: states read meanwhile are its dependencies. */
    private static Screen composing;

    public final b.k_2 activity;
    /** The content view: AndroidView's views are added here. */
    public final FrameLayout view;
    public Node root;
    private final Function2 content;
    private final D.r_2 composer = new D.r_2();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private boolean disposed;
    private HashSet<Object> reads = new HashSet<>();

    public Screen(b.k_2 activity, Function2 content) {
        this.activity = activity;
        this.content = content;
        this.view = new FrameLayout(activity);
        activity.setContentView(view);
        live.add(this);
        current = this;
        compose();
    }

    /** One composition pass with the activity's current configuration. */
    public void compose() {
        scheduled = false;
        if (disposed) {
            return;
        }
        L.e_2 locals = new L.e_2()
                .with(app.textinput.T_2.a, activity.getResources().getConfiguration())
                .with(app.textinput.T_2.b, activity)
                .with(app.textinput.T_2.f, view)
                .with(app.textinput.n0_2.d, new app.textinput.j0_2(activity))
                .with(h1.b_2.a, activity);
        reads = new HashSet<>();
        composing = this;
        try {
            root = composer.compose(content, locals);
        } finally {
            composing = null;
        }
    }

    /** A state was read: while composing, the screen depends on it. */
    public static void read(Object state) {
        Screen screen = composing;
        if (screen != null && Looper.myLooper() == Looper.getMainLooper()) {
            screen.reads.add(state);
        }
    }

    /** Asks for a recomposition on the main looper (several requests make one pass). */
    public void schedule() {
        if (!scheduled && !disposed) {
            scheduled = true;
            handler.post(this::compose);
        }
    }

    /** A state changed (on any thread): the live screens that read it recompose on the main looper. */
    public static void invalidate(Object state) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Screen screen : live) {
                if (screen.reads.contains(state)) {
                    screen.schedule();
                }
            }
        });
    }

    public void dispose() {
        disposed = true;
        live.remove(this);
        if (current == this) {
            current = live.isEmpty() ? null : live.get(live.size() - 1);
        }
        composer.dispose();
    }

    // ---- driver API (the current screen) ----

    /** The current tree, one line per node, indented by depth. */
    public static String dump() {
        StringBuilder out = new StringBuilder();
        if (current != null && current.root != null) {
            current.root.dump(out, 0);
        }
        return out.toString();
    }

    /** First node whose text or content description equals s (else contains it; else of kind s), or null. */
    public static Node find(String s) {
        return current == null || current.root == null ? null : current.root.find(s);
    }

    /** Clicks the nearest clickable node at or above node; false when there is none or it is disabled. */
    public static boolean click(Node node) {
        for (; node != null; node = node.parent) {
            if (node.onClick != null) {
                if (Boolean.FALSE.equals(node.enabled)) {
                    return false;
                }
                node.onClick.invoke();
                return true;
            }
            if (node.onCheckedChange != null) {
                return check(node);
            }
        }
        return false;
    }

    /** Types text into the nearest text field at or above node (its onValueChange gets the new text). */
    public static boolean setValue(Node node, String text) {
        for (; node != null; node = node.parent) {
            if (node.onValueChange != null) {
                if (Boolean.FALSE.equals(node.enabled)) {
                    return false;
                }
                node.onValueChange.invoke(text);
                return true;
            }
        }
        return false;
    }

    /** Flips the nearest switch at or above node. */
    public static boolean check(Node node) {
        for (; node != null; node = node.parent) {
            if (node.onCheckedChange != null) {
                if (Boolean.FALSE.equals(node.enabled)) {
                    return false;
                }
                node.onCheckedChange.invoke(!Boolean.TRUE.equals(node.checked));
                return true;
            }
        }
        return false;
    }

    /** Dismisses the open sheet (its onDismissRequest). */
    public static boolean dismiss() {
        Node sheet = current == null ? null : first(current.root, "Sheet");
        if (sheet == null) {
            return false;
        }
        sheet.onDismiss.invoke();
        return true;
    }

    private static Node first(Node node, String kind) {
        if (node == null || node.kind.equals(kind)) {
            return node;
        }
        for (Node child : node.children) {
            Node found = first(child, kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A tap at (x, y) on the nearest node at or above node that detects taps. */
    public static boolean tap(Node node, float x, float y) {
        for (; node != null; node = node.parent) {
            if (node.onTap != null) {
                node.onTap.invoke(new V.c_2(V.c_2.pack(x, y)));
                return true;
            }
        }
        return false;
    }

    /** A double tap at (x, y) on the nearest node at or above node that detects double taps. */
    public static boolean doubleTap(Node node, float x, float y) {
        for (; node != null; node = node.parent) {
            if (node.onDoubleTap != null) {
                node.onDoubleTap.invoke(new V.c_2(V.c_2.pack(x, y)));
                return true;
            }
        }
        return false;
    }

    /** One transform gesture step (centroid, pan, zoom; no rotation) on the nearest node that detects it. */
    public static boolean transform(Node node, float centroidX, float centroidY, float panX, float panY, float zoom) {
        for (; node != null; node = node.parent) {
            if (node.onTransform != null) {
                node.onTransform.invoke(new V.c_2(V.c_2.pack(centroidX, centroidY)), new V.c_2(V.c_2.pack(panX, panY)), zoom, 0f);
                return true;
            }
        }
        return false;
    }

    // ---- remembered objects with a lifetime ----

    /** LaunchedEffect's job: runs the suspend block on the main looper; dropping it cancels a launch not yet run. */
    public static final class Effect implements D.r_2.Observer, Runnable {
        private final Function2 block;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean cancelled;

        public Effect(Function2 block) {
            this.block = block;
            handler.post(this);
        }

        @Override
        public void run() {
            if (!cancelled) {
                block.invoke(SCOPE, COMPLETION);
            }
        }

        @Override
        public void forget() {
            // Only a launch still waiting in the queue is removed. LaunchedEffect cancels its
            // coroutine when it leaves the composition, but a block here that has already run and
            // suspended is not cancelled.
            cancelled = true;
            handler.removeCallbacks(this);
        }
    }

    /** AndroidView's view: made once by the factory, added to the content view, removed when dropped. */
    public static final class Embedded implements D.r_2.Observer, View.OnLayoutChangeListener {
        public final View view;
        private final ViewGroup host;
        public Node node;
        private int width;
        private int height;

        public Embedded(Function1 factory, Context context, ViewGroup host) {
            this.view = (View) factory.invoke(context);
            this.host = host;
            // Every embedded view is added with MATCH_PARENT width and height, so it fills the
            // whole content view. AndroidView instead measures and places the view within the
            // bounds of its own layout node.
            host.addView(view, new FrameLayout.LayoutParams(-1, -1));
            view.addOnLayoutChangeListener(this);
        }

        @Override
        public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
            // The view's real size goes to the onSizeChanged callback of its node or the nearest ancestor.
            if (r - l == width && b - t == height) {
                return;
            }
            width = r - l;
            height = b - t;
            for (Node n = node; n != null; n = n.parent) {
                if (n.onSizeChanged != null) {
                    n.onSizeChanged.invoke(new J0.j_2((long) width << 32 | height & 0xffffffffL));
                    return;
                }
            }
        }

        @Override
        public void forget() {
            view.removeOnLayoutChangeListener(this);
            host.removeView(view);
        }
    }
}
