package media.video;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import P1.a_2;

import app.camera.StringCallback;

import s0.h_2;

import u1.f_2;

import v1.j_2;
import kotlin.collections.CollectionsKt;

/**
 * Escrita mínima de MP4: uma trilha HEVC (1920x1080), um {@code mdat} e um
 * {@code moov} montado ao final.
 */
public final class Mp4Writer {
    private static final int TIMESCALE = 90000;

    public final File file;
    public final RandomAccessFile raf;
    public final byte[] vpsBytes, spsBytes, ppsBytes;
    public final int width;
    public final int height;
    public final Function1 callback;

    public final ArrayList<Integer> sampleSizes = new ArrayList<>();
    public final ArrayList<Long> timestamps = new ArrayList<>();
    public final ArrayList<Integer> keyFrames = new ArrayList<>();
    public long firstTimestampUs = -1;
    public int frameCount = 0;
    public final long mdatOffset;
    public boolean closed = false;

    public Mp4Writer(File file, byte[] vps, byte[] sps, byte[] pps, StringCallback callback) throws IOException {
        this.file = file;
        this.vpsBytes = vps;
        this.spsBytes = sps;
        this.ppsBytes = pps;
        this.width = 1920;
        this.height = 1080;
        this.callback = callback;
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        raf = new RandomAccessFile(file, "rw");
        try {
            raf.setLength(0);

            byte[] ftyp = box("ftyp", j_2.N(
                j_2.N(
                    j_2.N(
                        j_2.N("isom".getBytes(a_2.a), u32(0x200)),
                        "isom".getBytes(a_2.a)),
                    "iso2".getBytes(a_2.a)),
                j_2.N(
                    "hvc1".getBytes(a_2.a),
                    "mp41".getBytes(a_2.a))
            ));
            raf.write(ftyp);
            raf.write(u32(0));
            raf.write("mdat".getBytes(a_2.a));
            mdatOffset = raf.getFilePointer();
        } catch (IOException e) {
            // The file opened above is closed before the failure reaches the caller.
            try { raf.close(); } catch (Throwable closeError) { h_2.i(closeError); }
            throw e;
        }
    }

    /** Fecha o arquivo, patcheia o tamanho do mdat e monta o moov. Retorna a mensagem de erro, se houver. */
    public String finish() {
        if (closed) return null;
        closed = true;
        String error = null;
        try {
            long end = raf.getFilePointer();
            raf.seek(mdatOffset - 8);
            raf.write(u32(end - mdatOffset + 8));
            raf.seek(end);
            raf.write(buildMoov());
            raf.close();
        } catch (Throwable e) {
            try { raf.close(); } catch (Throwable closeError) { h_2.i(closeError); }
            error = "fechar mp4: " + e.getMessage();
        }
        return error;
    }

    public byte[] buildMoov() throws IOException {
        Long lastTs = (Long) CollectionsKt.lastOrNull(timestamps);
        long durationTicks = lastTs != null ? lastTs : 0;

        // ── hvcC ──
        ByteArrayOutputStream hvcc = new ByteArrayOutputStream();
        hvcc.write(1);
        byte[] constraintBytes = new byte[12];
        System.arraycopy(spsBytes, 3, constraintBytes, 0, Math.min(12, spsBytes.length - 3));
        hvcc.write(constraintBytes);
        hvcc.write(u16(0xF000));
        hvcc.write(0xFC); hvcc.write(0xFD);
        hvcc.write(0xF8); hvcc.write(0xF8);
        hvcc.write(u16(0));
        int profileByte = spsBytes.length > 2 ? (spsBytes[2] & 0xFF) : 0;
        int tier = (profileByte >> 1) & 0x07;
        int profile = profileByte & 0x01;
        hvcc.write(((tier + 1) & 0x07) << 3 | profile << 2 | 3);
        hvcc.write(3);
        List<f_2> nalUnits = (List<f_2>) CollectionsKt.listOf(new f_2[] {
            new f_2(32, vpsBytes),
            new f_2(33, spsBytes),
            new f_2(34, ppsBytes)
        });
        for (f_2 p : nalUnits) {
            int type = ((Number) p.h).intValue();
            byte[] data = (byte[]) p.i;
            hvcc.write(0x80 | type);
            hvcc.write(u16(1));
            hvcc.write(u16(data.length));
            hvcc.write(data);
        }

        // ── visual sample entry (hvc1) ──
        ByteArrayOutputStream sampleEntry = new ByteArrayOutputStream();
        sampleEntry.write(new byte[6]);
        sampleEntry.write(u16(1));
        sampleEntry.write(new byte[16]);
        sampleEntry.write(u16(width));
        sampleEntry.write(u16(height));
        sampleEntry.write(u32(0x00480000));
        sampleEntry.write(u32(0x00480000));
        sampleEntry.write(u32(0));
        sampleEntry.write(u16(1));
        sampleEntry.write(new byte[32]);
        sampleEntry.write(u16(0x0018));
        sampleEntry.write(u16(0xFFFF));
        byte[] hvccArr = hvcc.toByteArray();
        sampleEntry.write(box("hvcC", hvccArr));
        byte[] sampleEntryArr = sampleEntry.toByteArray();

        // ── stsd ──
        byte[] stsd = fullBox("stsd", 0, j_2.N(u32(1), box("hvc1", sampleEntryArr)));

        // ── stts (deltas entre frames, agrupados em sequências iguais) ──
        ByteArrayOutputStream deltas = new ByteArrayOutputStream();
        List<f_2> runs = new ArrayList<>();
        for (int i = 0; i < timestamps.size(); i++) {
            long nextT;
            long curT;
            if (i + 1 < timestamps.size()) {
                nextT = timestamps.get(i + 1);
                curT = timestamps.get(i);
            } else {
                Long lastT = (Long) CollectionsKt.getOrNull(timestamps, i);
                nextT = lastT != null ? lastT : 3000;
                Long prevT = (Long) CollectionsKt.getOrNull(timestamps, i - 1);
                curT = prevT != null ? prevT : 0;
            }
            long dt = nextT - curT;
            if (dt <= 0) dt = 3000;
            if (runs.isEmpty() || ((Number) runs.get(runs.size() - 1).i).longValue() != dt) {
                runs.add(new f_2(1, dt));
            } else {
                int last = runs.size() - 1;
                runs.set(last, new f_2(((Number) runs.get(last).h).intValue() + 1, dt));
            }
        }
        deltas.write(u32(runs.size()));
        {
            Iterator<f_2> runIterator = runs.iterator();
            while (runIterator.hasNext()) {
                f_2 r = runIterator.next();
                deltas.write(u32(((Number) r.h).intValue()));
                deltas.write(u32(((Number) r.i).longValue()));
            }
        }
        byte[] stts = fullBox("stts", 0, deltas.toByteArray());

        // ── stsc (uma chunk com todos os samples) ──
        byte[] stsc = fullBox("stsc", 0, j_2.N(
            j_2.N(
                j_2.N(u32(1), u32(1)),
                u32(sampleSizes.size())),
            u32(1)
        ));

        // ── stsz ──
        ByteArrayOutputStream stszData = new ByteArrayOutputStream();
        stszData.write(u32(0));
        stszData.write(u32(sampleSizes.size()));
        {
            Iterator<Integer> sizeIterator = sampleSizes.iterator();
            while (sizeIterator.hasNext()) { int sz = sizeIterator.next();
                stszData.write(u32(sz)); }
        }
        byte[] stsz = fullBox("stsz", 0, stszData.toByteArray());

        // ── stco ──
        byte[] stco = fullBox("stco", 0, j_2.N(u32(1), u32(mdatOffset)));

        // ── stss ──
        ByteArrayOutputStream stssData = new ByteArrayOutputStream();
        stssData.write(u32(keyFrames.size()));
        {
            Iterator<Integer> keyFrameIterator = keyFrames.iterator();
            while (keyFrameIterator.hasNext()) { Integer kf = keyFrameIterator.next();
                stssData.write(u32(kf)); }
        }
        byte[] stss = fullBox("stss", 0, stssData.toByteArray());

        byte[] stbl = box("stbl", j_2.N(
            j_2.N(
                j_2.N(
                    j_2.N(
                        j_2.N(stsd, stts), stsc), stsz), stco), stss));
        byte[] dinf = box("dinf", fullBox("dref", 0, j_2.N(u32(1), fullBox("url ", 1, new byte[0]))));

        // vmhd: graphicsmode e opcolor ficam em zero.
        byte[] vmhdPayload = j_2.N(
            j_2.N(
                j_2.N(u16(0), u16(0)),
                u16(0)),
            u16(0)
        );
        byte[] minf = box("minf", j_2.N(
            j_2.N(fullBox("vmhd", 1, vmhdPayload), dinf), stbl));

        byte[] mdhd = fullBox("mdhd", 0, j_2.N(
            j_2.N(
                j_2.N(
                    j_2.N(
                        j_2.N(u32(0), u32(0)), u32(TIMESCALE)),
                    u32(durationTicks)),
                u16(0x55C4)),
            u16(0)
        ));
        byte[] hdlr = fullBox("hdlr", 0, j_2.N(
            j_2.N(
                j_2.N(u32(0), "vide".getBytes(a_2.a)),
                new byte[12]),
            "VideoHandler\u0000".getBytes(a_2.a)
        ));
        byte[] mdia = box("mdia", j_2.N(j_2.N(mdhd, hdlr), minf));

        long trackDurationTicks = durationTicks * 1000 / TIMESCALE;

        ByteArrayOutputStream matrixBytes = new ByteArrayOutputStream();
        int[] matrix = new int[] {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int i : matrix) matrixBytes.write(u32(i));
        byte[] matrixArr = matrixBytes.toByteArray();

        byte[] tkhd = fullBox("tkhd", 7, j_2.N(j_2.N(
            j_2.N(
                j_2.N(
                    j_2.N(
                        j_2.N(
                            j_2.N(
                                j_2.N(
                                    j_2.N(j_2.N(j_2.N(j_2.N(u32(0), u32(0)), u32(1)), u32(0)), u32(trackDurationTicks)),
                                    new byte[8]),
                                u16(0)),
                            u16(0)),
                        u16(0)),
                    u16(0)),
                matrixArr),
            u32((long) width << 16)),
            u32((long) height << 16)));
        byte[] trak = box("trak", j_2.N(tkhd, mdia));

        byte[] mvhd = fullBox("mvhd", 0, j_2.N(
            j_2.N(
                j_2.N(
                    j_2.N(
                        j_2.N(
                            j_2.N(
                                j_2.N(
                                    j_2.N(
                                        j_2.N(u32(0), u32(0)), u32(1000)), u32(trackDurationTicks)), u32(0x00010000)), u16(0x0100)), new byte[10]), matrixArr),
                new byte[24]),
            u32(2)
        ));
        return box("moov", j_2.N(mvhd, trak));
    }

    public static byte[] box(String type, byte[] payload) {
        return j_2.N(j_2.N(u32(payload.length + 8), type.getBytes(a_2.a)), payload);
    }

    public static byte[] fullBox(String type, int version, byte[] payload) {
        return box(type, j_2.N(
            j_2.N(new byte[] { 0 }, new byte[] { 0, 0, (byte) (version & 0xFF) }),
            payload));
    }

    public static byte[] u16(int v) {
        return new byte[] { (byte) ((v >> 8) & 0xFF), (byte) (v & 0xFF) };
    }

    public static byte[] u32(long v) {
        return new byte[] { (byte) ((v >> 24) & 0xFF), (byte) ((v >> 16) & 0xFF),
                            (byte) ((v >> 8) & 0xFF), (byte) (v & 0xFF) };
    }
}
