/*
 * Runs one of fifteen unrelated jobs on whatever thread executes it, picking the job from kind and
 * casting target to the type that job needs. Kinds 0 to 10 do short UI and lifecycle steps:
 * applying queued keyboard actions, diffing semantics trees for text changes, showing the soft
 * input, stepping lifecycle events, running a pending callback, a guarded back press, a font fetch
 * and an emoji metadata build, ending a camera scan, and dispatching a hover exit. Kinds 11 to 13
 * are long-running loops: the video decode loop, the LAN camera scan and the RTSP session. Any
 * other kind stops the service.
 */
package app.tasks;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import br.yoofree.app.R;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.os.Trace;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.B_2;
import androidx.lifecycle.n_2;

import app.activity.EmptyStringToNullAdapter;
import app.camera.PlayerViewModel;
import app.camera.RtspSession;
import app.capture.ContentCaptureManager;
import app.discovery.ScanTask;
import app.collection.IntKeyMap;
import app.commands.CommandList;
import app.controllers.SoftKeyboardController;
import media.video.HevcDecoder;
import app.emoji.FontLoader;
import app.emojimeta.EmojiMetadataReader;
import app.fixes.FragmentFixer;
import app.fontfiles.FontFileMapper;
import app.fonts.EmojiMetadataHolder;
import app.fonts.FontFetchResult;
import app.discovery.CancelToken;
import logging.AppLog;
import app.lookup.SemanticsLookup;
import app.rtsp.RtspClient;
import app.rtsp.RtspPasswordException;
import rtp.RtpDepacketizer;
import app.semantics.SemanticsElement;
import app.semantics.SemanticsKey;
import app.semantics.SemanticsKeys;
import app.semantics.SemanticsMap;
import app.service.ServiceStopper;
import app.textinput.AccessibilityDelegate;
import app.textinput.SemanticsNodeEntry;
import app.textinput.SemanticsSnapshot;
import app.textvalue.SemanticsValue;
import app.threads.ThreadUtils;
import app.tracing.TraceConstants;
import app.typeface.TypefaceFactory;

import br.yoofree.app.MainActivity;

import java.net.Socket;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

// Runnable único que executa uma de várias tarefas conforme o valor de kind;
// o tipo concreto de `target` é recuperado via cast dentro de cada branch.

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0 to 13 have their own case and every other value falls to
     * default.
     */
    public final int kind;
    /**
     * Read only through the cast in the branch chosen by kind, so a target of the wrong type fails
     * with ClassCastException when run is called, not at construction.
     */
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Every case returns at its end, so exactly one job runs per call and nothing falls
        // through.
        switch (kind) {
            case 0: {
                TextInputSession session = (TextInputSession) target;
                Boolean startInput = null;
                // The pending frame field is cleared first, before the queued commands are
                // consumed.
                session.pendingFrame = null;
                CommandList objectList = session.commands;
                int size = objectList.size;
                Boolean showKeyboard;
                if (size > 0) {
                    Object[] array = objectList.content;
                    showKeyboard = null;
                    int i = 0;
                    // Later commands override earlier ones: ordinal 0 sets startInput and
                    // showKeyboard to TRUE, ordinal 1 sets both to FALSE, and ordinals 2 or 3 only
                    // set showKeyboard. For the commands [0, 1] the result is startInput FALSE and
                    // showKeyboard FALSE.
                    do {
                        KeyboardAction keyboardAction = (KeyboardAction) array[i];
                        int ordinal = keyboardAction.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                // Because this is a do-while, continue jumps to the ++i < size
                                // check, so skipped commands still advance i. Ordinals other than
                                // 0 to 3 change nothing, and ordinals 2 or 3 are ignored when this
                                // H1.j_2.a test against FALSE holds.
                                if (ordinal != 2 && ordinal != 3 || H1.j_2.a(startInput, Boolean.FALSE)) {
                                    continue;
                                }
                                // Among ordinals 2 and 3, only ShowKeyboard yields true; the other
                                // yields false, which the show/hide step below turns into hide.
                                showKeyboard = keyboardAction == KeyboardAction.ShowKeyboard;
                                continue;
                            }
                            startInput = Boolean.FALSE;
                        } else {
                            startInput = Boolean.TRUE;
                        }
                        showKeyboard = startInput;
                    } while (++i < size);
                } else {
                    showKeyboard = null;
                }
                // The queue is emptied before acting on it, so commands that arrive while the
                // keyboard calls run are kept for a later pass.
                objectList.clear();
                // The restartInput guarded by the TRUE test runs before the show or hide call,
                // while the one guarded by the FALSE test at the end runs after it, so the two
                // restarts bracket the keyboard change in opposite orders.
                if (H1.j_2.a(startInput, Boolean.TRUE)) {
                    InputMethodManager inputMethodManager = (InputMethodManager) ((kotlin.Lazy) session.inputHolder.second).getValue();
                    View view = (View) session.inputHolder.first;
                    inputMethodManager.restartInput(view);
                }
                // A null showKeyboard means no command touched visibility (for example an empty
                // queue), and the keyboard is left as it was.
                if (showKeyboard != null) {
                    if (showKeyboard.booleanValue()) {
                        ((SoftKeyboardController) ((SoftKeyboardController) session.inputHolder.third).delegate).show();
                    } else {
                        ((SoftKeyboardController) ((SoftKeyboardController) session.inputHolder.third).delegate).hide();
                    }
                }
                if (H1.j_2.a(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((kotlin.Lazy) session.inputHolder.second).getValue()).restartInput((View) session.inputHolder.first);
                }
                
                return;
            }
            case 1: {
                ContentCaptureManager manager = (ContentCaptureManager) target;
    
                // When the manager is disabled, nothing is diffed and neither previousNodes nor
                // checkingChanges is changed.
                if (manager.isEnabled()) {
                    p0.v_2 root = manager.view;
                    // Layout runs first so that the semantics tree read by the disappear/appear
                    // passes and the node map reflects the current frame.
                    root.measureAndLayout(true);
                    // The disappeared pass runs before the appeared pass, and both compare against
                    // previousRoot, which is replaced only at the end of this case.
                    manager.updateOnDisappeared(root.getSemanticsOwner().rootNode(), manager.previousRoot);
                    manager.updateOnAppeared(root.getSemanticsOwner().rootNode(), manager.previousRoot);
                    IntKeyMap currentNodes = manager.currentSemanticsNodes();
                    int[] keys = currentNodes.keys;
                    long[] jArr = currentNodes.metadata;
                    // Metadata holds one control byte per slot, eight per long, and its last two
                    // longs are not scanned as groups. With 4 longs, length is 2 and groups 0, 1
                    // and 2 are visited.
                    int length = jArr.length - 2;
                    IntKeyMap previousNodes = manager.previousNodes;

                    // percorre os slots ocupados do mapa, grupo a grupo de 8
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = jArr[i];

                            // A group is entered unless this mask test equals the constant;
                            // otherwise all eight of its slots are skipped in one step.
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Yields 8 for every group before the last and 7 for the last (i
                                // == length), because ~(i - length) is negative only when i equals
                                // length. The i2 != 8 check below then ends the scan after that
                                // last group.
                                int i2 = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    // The low byte of j is the current slot's control byte; only
                                    // values below 128 mark a slot holding an entry, and j >>= 8
                                    // moves to the next slot.
                                    if ((255 & j) < 128) {
                                        // Slot index is group times eight plus byte position;
                                        // group 2, byte 5 gives keys[21].
                                        int index = (i << 3) + i3;
                                        int i5 = keys[index];
                                        SemanticsSnapshot semanticsSnapshot = (SemanticsSnapshot) previousNodes.get(i5);
                                        SemanticsNodeEntry entry = (SemanticsNodeEntry) currentNodes.get(i5);

                                        SemanticsElement node;
                                        if (entry != null) {
                                            node = entry.node;
                                        } else {
                                            node = null;
                                        }
                                        // Every key in the current map must resolve to an entry
                                        // with a node; if not, ThreadUtils.fail is called, and
                                        // throw null ends the case if fail returns.
                                        if (node == null) {
                                            ThreadUtils.fail("no value for specified key");
                                            throw null;
                                        }

                                        int id = node.id;
                                        SemanticsMap config = node.config;
                                        // A node with no earlier snapshot reports its text
                                        // unconditionally, while a known node reports only when
                                        // its first text value differs from the snapshot's.
                                        if (semanticsSnapshot == null) {
                                            for (Map.Entry mapEntry : (Iterable<Map.Entry>) config) {
                                                if (H1.j_2.a(mapEntry.getKey(), SemanticsKeys.text)) {
                                                    Object obj = config.props.get(SemanticsKeys.text);
                                                    if (obj == null) {
                                                        obj = null;
                                                    }
                                                    List list = (List) obj;
    
                                                    // Only the first SemanticsValue of the text list is
                                                    // sent. With no list, String.valueOf receives null
                                                    // and the id gets the four-letter string null.
                                                    manager.sendTextChanged(String.valueOf(list != null ? (SemanticsValue) CollectionsKt.firstOrNull(list) : null), id);
                                                }
                                            }
                                        } else {
                                            for (Map.Entry mapEntry : (Iterable<Map.Entry>) config) {
                                                SemanticsKey key = (SemanticsKey) mapEntry.getKey();
                                                if (H1.j_2.a(key, SemanticsKeys.text)) {
                                                    // The old text comes from the snapshot taken at the
                                                    // end of the previous run, which is why
                                                    // previousNodes must not be cleared until this loop
                                                    // has finished.
                                                    List list = (List) SemanticsLookup.getOrNull(semanticsSnapshot.config, SemanticsKeys.text);
                                                    SemanticsValue previousText;
                                                    if (list != null) {
                                                        previousText = (SemanticsValue) CollectionsKt.firstOrNull(list);
                                                    } else {
                                                        previousText = null;
                                                    }
    
                                                    Object o1 = config.props.get(SemanticsKeys.text);
                                                    if (o1 == null) {
                                                        o1 = null;
                                                    }
                                                    List list2 = (List) o1;
                                                    SemanticsValue currentText;
                                                    if (list2 != null) {
                                                        currentText = (SemanticsValue) CollectionsKt.firstOrNull(list2);
                                                    } else {
                                                        currentText = null;
                                                    }
                                                    // No event is sent when the H1.j_2.a test on the old
                                                    // and new first values holds, so an unchanged label
                                                    // stays silent.
                                                    if (!H1.j_2.a(previousText, currentText)) {
                                                        manager.sendTextChanged(String.valueOf(currentText), id);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    j >>= 8;
                                }
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }

                    // The snapshot map is rebuilt from scratch, so ids that vanished from the tree
                    // are dropped and the next run treats a returning id as new.
                    previousNodes.clear();
                    IntKeyMap latestNodes = manager.currentSemanticsNodes();
                    int[] keys2 = latestNodes.keys;
                    Object[] values = latestNodes.values;
                    long[] jArr2 = latestNodes.metadata;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i6 = 0;
                        while (true) {
                            long j2 = jArr2[i6];
                            if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i7 = 8 - ((~(i6 - length2)) >>> 31);
                                for (int i8 = 0; i8 < i7; i8++) {
                                    if ((255 & j2) < 128) {
                                        int index2 = (i6 << 3) + i8;
                                        int i9 = keys2[index2];
                                        SemanticsNodeEntry semanticsNodeEntry = (SemanticsNodeEntry) values[index2];
                                        // Each stored snapshot pairs the node with the map
                                        // returned by currentSemanticsNodes at that moment, and
                                        // the next run compares its text against these.
                                        previousNodes.set(i9, new SemanticsSnapshot(semanticsNodeEntry.node, manager.currentSemanticsNodes()));
                                    }
                                    j2 >>= 8;
                                }
                                if (i7 != 8) {
                                    break;
                                }
                            }
                            if (i6 == length2) {
                                break;
                            }
                            i6++;
                        }
                    }
                    // The root snapshot is taken last, after the per-node snapshots, and becomes
                    // the baseline for the next disappear/appear passes.
                    manager.previousRoot = new SemanticsSnapshot(root.getSemanticsOwner().rootNode(), manager.currentSemanticsNodes());
                    // Resetting this flag lets a later change schedule another pass; it is only
                    // reset on the enabled path.
                    manager.checkingChanges = false;
                    
                    return;
                }
                
                return;
            }
            case 2: {
                View hardKeyboard = (View) target;
                // The string is the Context.INPUT_METHOD_SERVICE name. Flags 0 request the soft
                // keyboard for this view with no extra options.
                InputMethodManager imm = (InputMethodManager) hardKeyboard.getContext().getSystemService("input_method");
                imm.showSoftInput(hardKeyboard, 0);
                return;
            }
            case 3: {
                B_2 owner = (B_2) target;
            
                H1.j_2.e(owner, "this$0");
                // Two independent steps: when i is zero, j is set and n_2.ON_PAUSE goes to
                // owner.m.d. When h is zero and j is set, whether set just now or earlier,
                // n_2.ON_STOP follows and k is set.
                if (owner.i == 0) {
                    owner.j = true;
                    owner.m.d(n_2.ON_PAUSE);
                }
            
                if (owner.h == 0 && owner.j) {
                    owner.m.d(n_2.ON_STOP);
                    owner.k = true;
                }
                
                return;
            }
            case 4: {
                EmptyStringToNullAdapter runnable = (EmptyStringToNullAdapter) target;
                Runnable pending = runnable.pending;
                // The pending task runs at most once per call and is dropped afterwards. If it
                // throws, the field keeps its value and the exception leaves run.
                if (pending != null) {
                    pending.run();
                    runnable.pending = null;
                }
                return;
            }
            case 5: {
                b.k_2 drmSessionManager = (b.k_2) target;
                // The target is cast to MainActivity for the back-press call, so a b.k_2 that is
                // not a MainActivity fails with ClassCastException here, outside the handlers
                // below.
                try {
                    b.k_2.runBackPressed((MainActivity) drmSessionManager);
                } catch (IllegalStateException ex) {
                    // An IllegalStateException is swallowed only when this H1.j_2.a test against
                    // the quoted message holds; any other message is rethrown unchanged. The
                    // NullPointerException handler below follows the same rule with its own
                    // message.
                    if (!H1.j_2.a(ex.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw ex;
                    }
                } catch (NullPointerException ex2) {
                    if (!H1.j_2.a(ex2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw ex2;
                    }
                }
                return;
            }
            case 6: {
                FragmentFixer.fix((FragmentFixer) target);
                return;
            }
            case 7: {
                FontLoader fontLoader = (FontLoader) target;
                Object sync = fontLoader.lock;
                // A loader whose callback is already null skips the fetch entirely. The check is
                // taken under the same lock that guards the callback at delivery.
                synchronized (sync) {
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                try {
                    FontFetchResult fontFetchResult = fontLoader.fetchFont();
                    int resultCode = fontFetchResult.resultCode;
                    if (resultCode == 2) {
                        Object sync2 = fontLoader.lock;
                        synchronized (sync2) {
                            // no-op
                        }
                    }
                    // A result code 2 passes through the empty lock block and then still fails
                    // here, so every non-zero code, 2 included, reaches onFailed via the outer
                    // catch with its number in the message.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
    
                    EmojiMetadataHolder metadata;
                    try {
                        int i2 = TraceConstants.flags;
                        // Two nested trace sections: buildTypeface wraps the whole build, and
                        // MetadataRepo.create wraps only the metadata read. The inner one ends in
                        // its catch or right after, and the outer one ends in finally, so sections
                        // stay balanced on failure.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = fontLoader.context;
                        Typeface typeface = TypefaceFactory.impl.createFromFonts(context, new FontFetchResult[]{fontFetchResult});
                        MappedByteBuffer buffer = FontFileMapper.mapFile(fontLoader.context, fontFetchResult.uri);
                        // Both the typeface and the mapped file are required. If either is null,
                        // the RuntimeException goes to onFailed like any other failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadataHolder(typeface, EmojiMetadataReader.read(buffer));
                        } catch (Throwable th) {
                            int i3 = TraceConstants.flags;
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } finally {
                        int i4 = TraceConstants.flags;
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // since the check at the start; a cleared callback means the result is
                    // discarded.
                    Object obj = fontLoader.lock;
                    synchronized (obj) {
                        ThreadUtils threadUtils = fontLoader.callback;
                        if (threadUtils != null) {
                            threadUtils.onLoaded(metadata);
                        }
                    }
                    fontLoader.cleanUp();
                } catch (Throwable th2) {
                    Object obj2 = fontLoader.lock;
                    synchronized (obj2) {
                        ThreadUtils threadUtils2 = fontLoader.callback;
                        if (threadUtils2 != null) {
                            threadUtils2.onFailed(th2);
                        }
                    }
                    fontLoader.cleanUp();
                }
                return;
            }
            case 8: {
                PlayerViewModel playerViewModel = (PlayerViewModel) target;
                Boolean bool = Boolean.FALSE;
                // The scan is marked finished and its token dropped before the status is chosen.
                playerViewModel.scanning.setValue(bool);
                playerViewModel.cancelToken = null;
                boolean isEmpty = ((List) playerViewModel.cameras.getValue()).isEmpty();
                // The status text depends only on whether the camera list is empty: no cameras
                // gives status_no_camera, and one or more gives status_pick_camera.
                playerViewModel.setStatus(playerViewModel.getRes().getString(isEmpty ? R.string.status_no_camera : R.string.status_pick_camera));
                return;
            }
            case 9: {
                p0.v_2 composeView = (p0.v_2) target;
                // The pending flag is cleared before the check, so it stays cleared even when the
                // event check throws.
                composeView.hoverExitPending = false;
                MotionEvent event = composeView.hoverExitEvent;
                H1.j_2.b(event);
                // Action 10 is MotionEvent.ACTION_HOVER_EXIT; any other stored event means the
                // field was overwritten, and the case throws instead of dispatching it.
                if (event.getActionMasked() != 10) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString());
                }
                composeView.sendHoverExit(event);
                return;
            }
            case 10: {
                AccessibilityDelegate owner2 = (AccessibilityDelegate) target;
                // Layout must complete before the semantics check so that the check sees the
                // laid-out tree. Each step has its own trace section closed in finally.
                Trace.beginSection("measureAndLayout");
                try {
                    owner2.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    owner2.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // The flag is only reset when both steps return normally; if either throws,
                // checkingForChanges stays true.
                owner2.checkingForChanges = false;
                return;
            }
            case 11: {
                decodeLoop();
                return;
            }
            case 12: {
                // The cancel flag and the completion callback come from the token, so a cancel set
                // elsewhere is seen here on the next get().
                CancelToken scan = (CancelToken) target;
                AtomicBoolean cancelled = (AtomicBoolean) scan.cancelled;
                Function0 onDone = (Function0) scan.onFinished;
                try {
                    ArrayList base = CancelToken.listLocalHosts();
                    if (base.isEmpty()) {
                        Log.w("YooFree-SCAN", "nenhuma rede IPv4 local encontrada");
                    } else {
                        // Up to 64 hosts are probed at once; hosts past that queue inside the pool
                        // until a thread is free.
                        ExecutorService pool = Executors.newFixedThreadPool(64);
                        try {
                            for (String host : (ArrayList<String>) base) {
                                if (cancelled.get()) {
                                    break;
                                }
                                // Submission stops at the first host seen after cancellation, but
                                // tasks already submitted keep running until the shutdown below.
                                pool.execute(new ScanTask(scan, 4, host));
                            }
                        } finally {
                            pool.shutdown();
                            // shutdown accepts no new tasks. The loop waits in 500 ms steps until
                            // every task ends, and calls shutdownNow on each step after
                            // cancellation so running probes are interrupted instead of awaited.
                            while (!pool.awaitTermination(500L, TimeUnit.MILLISECONDS)) {
                                if (cancelled.get()) {
                                    pool.shutdownNow();
                                }
                            }
                        }
                    }
                } catch (Throwable t) {
                    // Any failure, including an interrupted wait, is only logged, so the finally
                    // block still decides whether onDone runs.
                    Log.e("YooFree-SCAN", "falha ao varrer rede", t);
                } finally {
                    // onDone runs once when the scan ends by itself, whether it found cameras,
                    // found nothing or threw. A cancelled scan was already closed by its cancel.
                    if (!cancelled.get()) {
                        onDone.invoke();
                    }
                }
                
                return;
            }
            case 13: {
                connectRtsp();
                return;
            }
            default: {
                // Reached for every kind outside 0 to 13, so an unexpected kind stops the service
                // rather than doing nothing.
                ServiceStopper.stop((ServiceStopper) target);
                return;
            }
        }
    }

    /**
     * Runs until decoder.running turns false, each pass holding decoder.lock, so the fields it
     * reads are only seen under that lock.
     */
    private final void decodeLoop() {
        HevcDecoder decoder = (HevcDecoder) target;
        decoder.getClass();
        // One BufferInfo is reused for every drain and feed call of this loop.
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        // The loop continues only while running is true. It is re-checked after each locked pass.
        while (decoder.running) {
            Object obj = decoder.lock;
            // wait inside this block releases the lock while sleeping, which lets other threads
            // configure the codec or fill the queue between passes.
            synchronized (obj) {
                    MediaCodec mediaCodec;
                    if (decoder.configured) {
                        mediaCodec = decoder.codec;
                    } else {
                        mediaCodec = null;
                    }

                    // A codec is used only when configured is set; without one, the loop sleeps up
                    // to 200 ms and then rechecks running.
                    if (mediaCodec == null) {
                        try {
                            decoder.lock.wait(200L);
                        } catch (Throwable th2) {
                            s0.h_2.i(th2);
                        }
                    } else {
                        try {
                            // Output is drained before input is checked so decoded frames are not
                            // held back. With input queued, one feed is followed by a second
                            // drain; with nothing queued, the lock is released for up to 10 ms.
                            decoder.drainOutput(mediaCodec, bufferInfo);
                            if (decoder.queue.isEmpty()) {
                                decoder.lock.wait(10L);
                            } else {
                                decoder.feedInput(mediaCodec, bufferInfo);
                                decoder.drainOutput(mediaCodec, bufferInfo);
                            }
                        } catch (Exception e) {
                            // Any Exception from the codec calls is logged to both logcat and
                            // AppLog, then the loop goes on, since running is left unchanged.
                            Log.e("YooFree-DEC", "decoder falhou, liberando para reconfigurar", e);
                            Object appLog = AppLog.instance;
                            AppLog.log("ERROR", "DEC", "decoder: " + e.getClass().getSimpleName() + ": " + e.getMessage());
                            // After a failure the codec is released and a key frame awaited, timed
                            // from now in wall-clock milliseconds.
                            decoder.release();
                            // With awaitingKeyframe set and awaitingSince recorded, the next pass
                            // finds no usable codec until it is configured again.
                            decoder.awaitingKeyframe = true;
                            decoder.awaitingSince = System.currentTimeMillis();
                        }
                    }
            }
        }
    }

    /**
     * Blocks on the calling thread for the whole session: it sets up video and optionally audio,
     * sends PLAY, then stays in receiveLoop until the stream ends.
     */
    private final void connectRtsp() {
        RtspClient rtspClient = (RtspClient) target;
        // This empty list is reused as the default audio candidate list and as the header list of
        // every TEARDOWN.
        List emptyList = CollectionsKt.emptyList();
        try {
            // Every path out of this method, including errors, ends with TEARDOWN, closing the
            // socket, running = false and onClosed.
            Log.i("YooFree-RTSP", "conectando tcp " + rtspClient.host + ":" + rtspClient.port);
            rtspClient.connect();
            String trackUrl = rtspClient.buildUri() + "/track1";
            // Three SETUP targets are tried in order: the base URI plus /track1, the base URI, and
            // a fixed /media/video1 path on the host.
            List setupUrls = CollectionsKt.listOf(new String[]{trackUrl, rtspClient.buildUri(), "rtsp://" + rtspClient.host + "/media/video1"});
            u1.f_2 pairSetup = rtspClient.setup(setupUrls);
            int status = ((Number) pairSetup.h).intValue();
            Object obj = pairSetup.i;

            List sdpControls = emptyList;
            String videoControl = null;
            String audioControl = null;
            // When the direct SETUP fails, the fallback reconnects, asks DESCRIBE for the SDP, and
            // retries SETUP with the SDP video control first.
            if (status != 200) {
                rtspClient.reconnect("direct SETUP failed");
                Object describeResult;
                try {
                    u1.f_2 pairDescribe = rtspClient.describe();
                    int describeStatus = ((Number) pairDescribe.h).intValue();
                    String body = (String) pairDescribe.i;
                    Log.i("YooFree-RTSP", "DESCRIBE -> " + describeStatus);
                    // The SDP is parsed only for a 200 reply whose body passes the P1.l_2.c0 test;
                    // other replies leave both controls null.
                    if (describeStatus == 200 && !P1.l_2.c0(body)) {
                        RtpDepacketizer sdp = rtspClient.parseSdp(body);
                        videoControl = (String) sdp.videoControl;
                        audioControl = (String) sdp.audioControl;
                        Log.i("YooFree-RTSP", "SDP video=" + videoControl + " audio=" + audioControl);
                    } else if ((describeStatus == 401 || describeStatus == 403) && rtspClient.password.length() == 0) {
                        // A 401 or 403 stops the attempt only when no password is set; with a
                        // password, the flow continues to the SETUP retry.
                        throw new RtspPasswordException("RTSP password required");
                    }
                    describeResult = Unit.INSTANCE;
                } catch (Throwable th) {
                    describeResult = s0.h_2.i(th);
                }
                // DESCRIBE errors are caught into describeResult. Only RtspPasswordException is
                // rethrown, and any other error is logged before the flow continues without SDP
                // data.
                Throwable error = u1.i_2.a(describeResult);
                if (error != null) {
                    if (error instanceof RtspPasswordException) {
                        throw error;
                    }
                    Log.i("YooFree-RTSP", "DESCRIBE indisponivel: " + error.getMessage());
                }
                // The SDP video control is placed in front of the three fixed URLs.
                ArrayList merged = (ArrayList) CollectionsKt.plus(videoControl != null ? java.util.Collections.singletonList(videoControl) : emptyList, setupUrls);
                // LinkedHashSet drops repeats while keeping first-seen order. If the SDP control
                // equals the /track1 URL, the four entries shrink to three with /track1 first.
                List candidates = CollectionsKt.toList(new LinkedHashSet<>(merged));
                // A fresh connection is opened before the retry, just as before DESCRIBE.
                rtspClient.reconnect("before SETUP with SDP");
                u1.f_2 pairRetry = rtspClient.setup(candidates);
                int retryStatus = ((Number) pairRetry.h).intValue();
                String retryBody = (String) pairRetry.i;
                // A failed retry ends the method through throwRequestFailed, and throw null ends
                // it if that call returns; on success, the retry body replaces obj as the source
                // of the session id.
                if (retryStatus != 200) {
                    rtspClient.throwRequestFailed("SETUP", retryBody);
                    throw null;
                }
                obj = retryBody;
            }
    
            // The session id is group 1 of this pattern. Its class is letters and digits only, so
            // a suffix such as ;timeout=60 is not part of the id, and no match gives an empty
            // session.
            A1.f_2 regexMatcher = P1.e_2.a(new P1.e_2("Session:\\s*([0-9a-zA-Z]+)"), (CharSequence) obj);
            String str = null;
            if (regexMatcher != null) {
                str = (String) ((P1.d_2) regexMatcher.j()).get(1);
            }
            rtspClient.session = str == null ? "" : str;
            String videoControl2 = rtspClient.controlUrl;
            // Audio candidates: the SDP audio control when present, else base URI plus /track2
            // when no SDP video was found (always the case when the first SETUP succeeded). When
            // SDP had video but no audio, the list stays empty and no audio SETUP is sent.
            if (audioControl != null) {
                sdpControls = java.util.Collections.singletonList(audioControl);
            } else if (videoControl == null) {
                sdpControls = java.util.Collections.singletonList(rtspClient.buildUri() + "/track2");
            }

            for (String str3 : (List<String>) sdpControls) {
                Object response;
                try {
                    // Audio uses interleaved channels 2-3 on the same TCP connection. A failed
                    // request is captured into response instead of leaving the method.
                    response = rtspClient.request("SETUP " + str3 + " RTSP/1.0", CollectionsKt.listOf(new String[]{"Transport: RTP/AVP/TCP;unicast;interleaved=2-3", "User-Agent: LibVLC/2.2.6 (LIVE555 Streaming Media v2016.02.22)"}), true);
                } catch (Throwable th) {
                    response = s0.h_2.i(th);
                }
                // A captured failure becomes null, and the candidate is skipped with nothing
                // logged.
                String str4 = response instanceof u1.h_2 ? null : (String) response;
                if (str4 != null) {
                    Log.i("YooFree-RTSP", "SETUP audio " + str3 + " -> " + P1.l_2.i0(str4, "\r\n", " | "));
                    // On 200 the audio channel comes from the reply's interleaved header when
                    // present; otherwise audioChannel keeps its value. The loop stops at the first
                    // accepted audio track.
                    if (RtspClient.parseStatusCode(str4) == 200) {
                        u1.f_2 pairChannel = RtspClient.parseInterleaved(str4);
                        if (pairChannel != null) {
                            rtspClient.audioChannel = ((Number) pairChannel.h).intValue();
                        }
                        Log.i("YooFree-RTSP", "trilha de audio separada (canal " + rtspClient.audioChannel + ")");
                        break;
                    }
                    // An empty reply is treated as the server closing the connection. The client
                    // reconnects and sets up video alone using controlUrl, which replaces the
                    // session id; any other non-200 status moves on to the next candidate.
                    if (str4.length() == 0) {
                        Log.i("YooFree-RTSP", "SETUP audio fechou a conexao; refazendo so o video");
                        rtspClient.reconnect("apos o audio fechar a conexao");
                        u1.f_2 pairSetup2 = rtspClient.setup(java.util.Collections.singletonList(videoControl2));
                        int status2 = ((Number) pairSetup2.h).intValue();
                        String body2 = (String) pairSetup2.i;
                        if (status2 != 200) {
                            rtspClient.throwRequestFailed("SETUP", body2);
                            throw null;
                        }
                        A1.f_2 sessionMatch = P1.e_2.a(new P1.e_2("Session:\\s*([0-9a-zA-Z]+)"), body2);
                        String str5;
                        if (sessionMatch != null) {
                            str5 = (String) ((P1.d_2) sessionMatch.j()).get(1);
                        } else {
                            str5 = null;
                        }
                        rtspClient.session = str5 != null ? str5 : "";
                        break;
                    }
                }
            }
            // PLAY is sent with only the User-Agent header, and the connected status is reported
            // after it, before any media is received.
            rtspClient.request("PLAY " + rtspClient.buildUri() + " RTSP/1.0", java.util.Collections.singletonList("User-Agent: LibVLC/2.2.6 (LIVE555 Streaming Media v2016.02.22)"), false);
            RtspSession rtspSession = rtspClient.listener;
            String string = rtspSession.context.getString(R.string.status_connected);
            H1.j_2.d(string, "getString(...)");
            rtspSession.statusListener.invoke(string);
            AppLog.log("INFO", "RTSP", "conectado (SETUP OK, PLAY enviado)");
            // receiveLoop holds this thread until the stream stops; a normal return goes to the
            // cleanup after the try block.
            rtspClient.receiveLoop();
        } catch (Throwable th) {
            try {
                // The error is always logged, but onError is only called while running is still
                // true.
                Log.e("YooFree-RTSP", "erro: " + th.getMessage(), th);
                Object appLog = AppLog.instance;
                AppLog.log("ERROR", "RTSP", "erro: " + th.getMessage());
                if (rtspClient.running) {
                    RtspSession rtspSession2 = rtspClient.listener;
                    String message = th.getMessage();
    
                    rtspSession2.onError(message == null ? th.getClass().getSimpleName() : message, th);
                }
            } catch (Throwable th2) {
                // Reached only when logging or onError throws. Cleanup still runs, and the
                // exception rethrown is the one from that reporting step.
                try {
                    rtspClient.request("TEARDOWN " + rtspClient.buildUri() + " RTSP/1.0", emptyList, false);
                } catch (Throwable th4) {
                    s0.h_2.i(th4);
                }
                try {
                    Socket socket = rtspClient.socket;
    
                    if (socket != null) {
                        socket.close();
                    }
                } catch (Throwable th5) {
                    s0.h_2.i(th5);
                }
                rtspClient.running = false;
                Log.i("YooFree-RTSP", "sessao encerrada");
                AppLog.log("INFO", "RTSP", "sessao encerrada");
                rtspClient.listener.onClosed();
                throw th2;
            }
            // Same cleanup as the normal exit: each step is guarded on its own, so a failed
            // TEARDOWN does not prevent the socket from closing.
            try {
                rtspClient.request("TEARDOWN " + rtspClient.buildUri() + " RTSP/1.0", emptyList, false);
            } catch (Throwable th6) {
                s0.h_2.i(th6);
            }
            try {
                Socket socket2 = rtspClient.socket;
                if (socket2 != null) {
                    socket2.close();
                }
            } catch (Throwable th7) {
                s0.h_2.i(th7);
            }
            rtspClient.running = false;
            Log.i("YooFree-RTSP", "sessao encerrada");
            AppLog.log("INFO", "RTSP", "sessao encerrada");
            rtspClient.listener.onClosed();
            return;
        }
        // This runs after receiveLoop returns normally.
        try {
            // Each cleanup step catches its own failure, so TEARDOWN, socket close, running =
            // false and onClosed run in this order even when an earlier step fails.
            rtspClient.request("TEARDOWN " + rtspClient.buildUri() + " RTSP/1.0", emptyList, false);
        } catch (Throwable th) {
            s0.h_2.i(th);
        }
        try {
            Socket socket3 = rtspClient.socket;
            if (socket3 != null) {
                socket3.close();
            }
        } catch (Throwable th) {
            s0.h_2.i(th);
        }
        rtspClient.running = false;
        Log.i("YooFree-RTSP", "sessao encerrada");
        AppLog.log("INFO", "RTSP", "sessao encerrada");
        rtspClient.listener.onClosed();
    }
}
