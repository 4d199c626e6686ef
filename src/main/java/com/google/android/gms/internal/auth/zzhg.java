/*
 * Gives zzhh float, double and boolean field access at raw offsets through the Unsafe it wraps.
 * Each float or double is stored and loaded as its exact int or long bit pattern through the
 * inherited zzi, zzj, zzm and zzn. Booleans are delegated to zzhi, with its zza flag choosing zzA
 * and zzq over zzB and zzr.
 */
package com.google.android.gms.internal.auth;

import sun.misc.Unsafe;

final class zzhg extends zzhh {
    zzhg(Unsafe unsafe) {
        super(unsafe);
    }

    @Override // com.google.android.gms.internal.auth.zzhh
    public final double zza(Object target, long offset) {
        return Double.longBitsToDouble(zzj(target, offset));
    }

    @Override // com.google.android.gms.internal.auth.zzhh
    public final float zzb(Object target, long offset) {
        // For example, the int bits 0x40000000 read back as 2.0f.
        return Float.intBitsToFloat(zzi(target, offset));
    }

    @Override // com.google.android.gms.internal.auth.zzhh
    public final void zzc(Object target, long offset, boolean value) {
        if (zzhi.zza) {
            zzhi.zzA(target, offset, value);
        } else {
            zzhi.zzB(target, offset, value);
        }
    }

    @Override // com.google.android.gms.internal.auth.zzhh
    public final void zzd(Object target, long offset, double value) {
        zzn(target, offset, Double.doubleToLongBits(value));
    }

    @Override // com.google.android.gms.internal.auth.zzhh
    public final void zze(Object target, long offset, float value) {
        zzm(target, offset, Float.floatToIntBits(value));
    }

    @Override // com.google.android.gms.internal.auth.zzhh
    public final boolean zzf(Object target, long offset) {
        if (zzhi.zza) {
            return zzhi.zzq(target, offset);
        }
        return zzhi.zzr(target, offset);
    }
}
