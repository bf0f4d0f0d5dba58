/*
 * Gives an Equalizer under test defaults like a device's. Each default-parameter query is matched
 * by its key bytes against the band count, the level range, and each band's centre frequency and
 * level. Any other key gets Robolectric's own answer.
 */
package com.galtatec.lib_music;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

import java.nio.ByteBuffer;
import java.util.Optional;

/**
 * The device's part of the equalizer: five bands (60 Hz to 14 kHz) and a level range of -1500 to 1500
 * millibels, as a phone's equalizer reports them; Robolectric's own reports no range and no band
 * frequencies. Register it with @Config(shadows = DeviceEqualizer.class).
 */
@Implements(Equalizer.class)
public class DeviceEqualizer extends ShadowEqualizer {
    static final short MIN_LEVEL = -1500;
    static final short MAX_LEVEL = 1500;
    /**
     * Millihertz, as the equalizer reports frequencies: 60000 is 60 Hz and 14000000 is 14 kHz.
     */
    static final int[] CENTER_MILLIHERTZ = {60000, 230000, 910000, 3600000, 14000000};

    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
        // ByteBuffer.equals compares the remaining bytes, so a query matches only a key built from
        // the same ints in the same order.
        if (parameter.equals(key(Equalizer.PARAM_NUM_BANDS))) {
            return Optional.of(ByteBuffer.wrap(AudioEffect.shortToByteArray((short) CENTER_MILLIHERTZ.length)));
        }
        if (parameter.equals(key(Equalizer.PARAM_LEVEL_RANGE))) {
            return Optional.of(ByteBuffer.wrap(AudioEffect.concatArrays(
                    AudioEffect.shortToByteArray(MIN_LEVEL), AudioEffect.shortToByteArray(MAX_LEVEL))));
        }
        for (int band = 0; band < CENTER_MILLIHERTZ.length; band++) {
            // Per-band keys are two ints, the parameter and then the band. For band 2 the centre
            // frequency is 910000, that is 910 Hz.
            if (parameter.equals(key(Equalizer.PARAM_CENTER_FREQ, band))) {
                return Optional.of(ByteBuffer.wrap(AudioEffect.intToByteArray(CENTER_MILLIHERTZ[band])));
            }
            if (parameter.equals(key(Equalizer.PARAM_BAND_LEVEL, band))) {
                // Every band starts flat, at level 0.
                return Optional.of(ByteBuffer.wrap(AudioEffect.shortToByteArray((short) 0)));
            }
        }
        return super.getDefaultParameter(parameter);
    }

    private static ByteBuffer key(int... param) {
        // Starts empty and grows four bytes per int, so a per-band key is eight bytes.
        byte[] bytes = new byte[0];
        for (int value : param) {
            bytes = AudioEffect.concatArrays(bytes, AudioEffect.intToByteArray(value));
        }
        return ByteBuffer.wrap(bytes);
    }
}
