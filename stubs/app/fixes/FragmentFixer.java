// Stand-in for a framework runnable target whose library class cannot be told from its use; type only.
package app.fixes;

public abstract class FragmentFixer {
    public abstract void fix();

    public static void fix(FragmentFixer target) {
        target.fix();
    }
}
