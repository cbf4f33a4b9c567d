/*
 * Writes a Boolean into the captured state when invoked: caseId 0 and 1 write true, and every
 * other value writes false. The state is held as Object and cast on each call, so a state of
 * another type fails only when the lambda actually runs.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * caseId 0 and 1 open the About sheet (from either layout), 2 closes it.
 */
public final class StateTogglerLambda implements Function0 {
    public final int caseId;
    public final Object state;

    public StateTogglerLambda(int i, Object obj) {
        this.caseId = i;
        this.state = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
            case 1:
                ((D.g0_2) this.state).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ((D.g0_2) this.state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
