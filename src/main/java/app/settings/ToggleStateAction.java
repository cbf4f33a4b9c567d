package app.settings;

import runtime.MutableState;
import scope.ScopeReceiver;

import java.util.List;

public final class ToggleStateAction implements G1.c_2 {
    public final int kind;          // 0 and 1 store the value, others flip it
    public final MutableState state;

    public ToggleStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object k(Object first) {
        switch (kind) {
            case 0:
                ((Boolean) first).booleanValue();
                // A non-Boolean or null argument throws on the unboxing above, before the state
                // changes.
                state.setValue((Boolean) first);
                break;
            case 1:
                ((Boolean) first).booleanValue();
                state.setValue((Boolean) first);
                break;
            default:
                ScopeReceiver receiver = (ScopeReceiver) first;
                List list = SettingsComposablesKt.featureList;
                // The state must already hold a non-null Boolean, or this unboxing throws.
                state.setValue(!Boolean.valueOf(((Boolean) state.getValue()).booleanValue()).booleanValue());
                break;
        }
        return u1.l_2.a;
    }
}
