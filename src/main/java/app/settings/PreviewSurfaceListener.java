/*
 * Links a TextureView's surface lifecycle to the player's view model. When the texture becomes
 * available, it signals readiness, wraps the texture in a Surface, stores it on the view model and
 * gives it to the current session if there is one. When the texture is destroyed, it detaches that
 * Surface from both and releases it.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import app.camera.PlayerViewModel;
import app.camera.RtspSession;

public final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    public final Function1 readyCallback;
    public final PlayerViewModel state;

    public PreviewSurfaceListener(Function1 readyCallback, PlayerViewModel playerViewModel) {
        this.readyCallback = readyCallback;
        this.state = playerViewModel;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        H1.j_2.e(surfaceTexture, "st");
        // readyCallback runs with TRUE before the Surface is created, so at that moment the view
        // model's surface field still holds its earlier value.
        this.readyCallback.invoke(Boolean.TRUE);
        Surface surface = new Surface(surfaceTexture);
        PlayerViewModel playerViewModel = this.state;
        playerViewModel.surface = surface;
        RtspSession rtspSession = playerViewModel.session;
        // With no session yet, the new Surface is kept only on the view model field.
        if (rtspSession != null) {
            rtspSession.setSurface(surface);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        H1.j_2.e(surfaceTexture, "st");
        // The dead Surface leaves the view model and the session and is released; the next
        // onSurfaceTextureAvailable gives them a new one.
        PlayerViewModel playerViewModel = this.state;
        Surface surface = playerViewModel.surface;
        playerViewModel.surface = null;
        RtspSession rtspSession = playerViewModel.session;
        if (rtspSession != null) {
            rtspSession.setSurface(null);
        }
        if (surface != null) {
            surface.release();
        }
        // Returning true lets the TextureView release the SurfaceTexture itself; only the wrapping
        // Surface is released here.
        return true;
    }

    /**
     * Size changes are not forwarded; only the argument check runs.
     */
    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        H1.j_2.e(surfaceTexture, "st");
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        H1.j_2.e(surfaceTexture, "st");
    }
}
