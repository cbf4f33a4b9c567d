package ui.insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import ui.insets.T_2;
import ui.insets.c_2;

/**
 * Ponte entre o dispatch de insets do sistema (insets da View e a animação do IME) e o
 * holder de insets. Devolve CONSUMED quando o holder consome os insets, repassando-os
 * adiante caso contrário.
 */
public final class WindowInsetsListener implements X0.f_2, View.OnAttachStateChangeListener, Runnable {

    public final T_2 holder;
    /** 1 quando o holder não consome os insets; 0 caso contrário. */
    public final int mode;

    public WindowInsets windowInsets;
    public X0.T_2 lastCompat;
    public boolean animating;
    public boolean suppressed;

    public WindowInsetsListener(T_2 holder) {
        this.holder = holder;
        // Fixed at construction, so later changes to holder.s never reach it, even though a(...)
        // reads holder.s on every call.
        this.mode = !holder.s ? 1 : 0;
    }

    @Override
    public X0.T_2 a(View view, X0.T_2 insets) {
        lastCompat = insets;
        X0.Q_2 impl = insets.a;
        holder.q_3.f(c_2.e(impl.f(8)));
        // While animating, holder.r and T_2.a are skipped; the insets wait in lastCompat for onEnd
        // or run().
        if (animating) {
            if (Build.VERSION.SDK_INT == 30) {
                // Em API 30 reaplica os insets no próximo frame (ver run()).
                view.post(this);
            }
        } else if (!suppressed) {
            holder.r.f(c_2.e(impl.f(8)));
            T_2.a(holder, insets);
        }
        return holder.s ? X0.T_2.b : insets;
    }

    public final void onEnd(X0.F_2 animation) {
        animating = false;
        suppressed = false;
        X0.T_2 compat = lastCompat;
        // When this check fails, insets saved during the animation are dropped. A run() posted
        // earlier then does nothing, because animating is already false.
        if (animation.a.a() != 0L && compat != null) {
            X0.Q_2 impl = compat.a;
            holder.r.f(c_2.e(impl.f(8)));
            holder.q_3.f(c_2.e(impl.f(8)));
            T_2.a(holder, compat);
        }
        lastCompat = null;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Pede para o sistema despachar os insets de novo (e cair em a(...) acima).
        v.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }

    @Override
    public void run() {
        // Postado por a(...) em API 30: aplica os últimos insets guardados.
        if (animating) {
            animating = false;
            suppressed = false;
            X0.T_2 compat = lastCompat;
            // The flags are cleared even when nothing was saved.
            if (compat != null) {
                holder.r.f(c_2.e(compat.a.f(8)));
                T_2.a(holder, compat);
                lastCompat = null;
            }
        }
    }
}
