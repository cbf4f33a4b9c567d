// Stand-in for LayoutModifierNodeCoordinator.LookaheadDelegateForLayoutModifierNode (framework code R8 placed in an app package).
package app.layout;

public final class ModifierLookahead extends LookaheadState {
    public ModifierLookahead(ModifierCoordinator coordinator) {
        super(coordinator);
    }
}
