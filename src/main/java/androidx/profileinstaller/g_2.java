/*
 * A Runnable carrying an opcode, a target and one argument. Opcode 0 hands a
 * ProfileInstallerInitializer and a Context to a static helper. Any other opcode applies a
 * SeekInfo to a ProgressivePeriod. That path replaces the period's seek map and derives its
 * duration, live flag and data type. It then reports them to the period's listener and finishes
 * preparation if the period is not yet prepared.
 */
package androidx.profileinstaller;

import android.content.Context;

import extractor.SeekInfo;

import mediasource.ProgressivePeriod;
import mediasource.ProgressiveSource;

public final class g_2 implements Runnable {
    // selects which posted action run() performs
    public final int e;
    public final Object f;
    public final Object g;

    public g_2(int opcode, Object target, Object argument) {
        this.e = opcode;
        this.f = target;
        this.g = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.e;
        Object argument = this.g;
        Object target = this.f;
        switch (opcode) {
            case 0:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) target, (Context) argument);
                return;
            default:
                ProgressivePeriod period = (ProgressivePeriod) target;
                SeekInfo seekInfo = (SeekInfo) argument;
                // When headers is non-null the given SeekInfo is replaced by a non-seekable map,
                // yet the duration and seekability reported below still come from the given
                // seekInfo.
                period.seekMap = period.headers == null ? seekInfo : new SeekInfo.NotSeekable(-9223372036854775807L);
                period.durationUs = seekInfo.getDurationUs();
                // Live only when the length is unknown and the duration equals the sentinel. For
                // example, lengthKnown false with that sentinel gives isLive true and dataType 7;
                // any other combination gives dataType 1.
                period.isLive = !period.lengthKnown && seekInfo.getDurationUs() == -9223372036854775807L;
                period.dataType = period.isLive ? 7 : 1;
                long durationUs = period.durationUs;
                boolean seekable = seekInfo.isSeekable();
                boolean live = period.isLive;
                ((ProgressiveSource) period.listener).onSourceInfoRefreshed(durationUs, seekable, live);
                // Preparation is finished only while the period is unprepared; an already prepared
                // period just receives the refreshed info.
                if (!period.prepared) {
                    period.maybeFinishPrepare();
                    return;
                }
                return;
        }
    }
}
