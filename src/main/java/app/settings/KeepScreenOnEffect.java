/*
 * Acts as a coroutine body that changes the window's keep-screen-on flag once per run. When the
 * captured context is an Activity with a window, it adds FLAG_KEEP_SCREEN_ON if the view model
 * reports playback and clears it otherwise.
 */
package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import app.camera.PlayerViewModel;

// Keeps the screen on while the view model reports playback
public final class KeepScreenOnEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final PlayerViewModel state;

    public KeepScreenOnEffect(Context context, PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.state = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new KeepScreenOnEffect(this.context, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KeepScreenOnEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s0.h_2.o(obj);
        Context context = this.context;
        // A context that is not an Activity, such as an Application, turns the whole body into a
        // no-op.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        Unit unit = Unit.INSTANCE;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // isPlaying is read once per run; the body does not watch for later changes.
                if (this.state.isPlaying()) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        }
        return unit;
    }
}
