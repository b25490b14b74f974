/*
 * Computes a SHA-1 hash over bytes fed through update and returns it as 20 bytes from digest.
 * Incoming bytes are packed big-endian into the first 16 words of schedule, while bufferLength
 * counts the bytes held and byteCount counts the message length in bits. Each time 64 bytes are
 * buffered, processBlock expands those words to 80 and folds them into h0 to h4. digest pads the
 * last block with a 0x80 byte, zeros and the bit length, runs the final block or blocks, writes
 * the state out and calls reset, so one instance can hash one message after another. All progress
 * lives in these fields, so two messages must not be interleaved on one instance.
 */
package crypto.digest;

/**
 * The SHA1 hash function implementation.
 */
public final class Sha1Digest implements Digest {
    /**
     * Words 0 to 15 hold the current 64-byte block as big-endian ints. Words 16 to 79 are
     * overwritten by the expansion in processBlock each time a block is compressed.
     */
    public final int[] schedule;
    /**
     * Number of bytes buffered in the current block, from 0 to 63 between calls. Whenever it
     * reaches 64 the block is compressed and it drops back to 0.
     */
    public int bufferLength;
    // Message length in bits, appended during padding.
    public long byteCount;
    /**
     * Chaining state: set by reset, added to by processBlock, and written out big-endian by
     * digest.
     */
    public int h0, h1, h2, h3, h4;

    public Sha1Digest() {
        schedule = new int[80];
        reset();
    }

    /**
     * Stores value big-endian, so 0x01020304 becomes the bytes 01 02 03 04 at offset to offset +
     * 3.
     */
    public static void writeInt(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte) (value >> 24);
        bytes[offset + 1] = (byte) (value >> 16);
        bytes[offset + 2] = (byte) (value >> 8);
        bytes[offset + 3] = (byte) value;
    }

    @Override
    public final int getDigestLength() {
        // Five 32-bit state words of 4 bytes each give 20 bytes.
        return 20;
    }

    // Compresses the 16 buffered words into the chaining state.
    public final void processBlock() {
        final int Z1 = 1518500249;
        final int Z2 = 1859775393;
        final int Z3 = -1894007588;
        final int Z4 = -899497514;
        // Expansion starts at 16 because words 0 to 15 already hold the block.
        int i = 16, a, b, c, d, e;
        final int[] s = schedule;

        // Each new word is the XOR of four earlier words rotated left by one. For example, s[16]
        // comes from s[13], s[8], s[2] and s[0].
        while (i < 80) {
            a = s[i - 3] ^ s[i - 8] ^ s[i - 14] ^ s[i - 16];
            s[i++] = a << 1 | a >>> 31;
        }

        // Works on copies so that the old state is still in h0 to h4 for the final additions.
        a = h0;
        b = h1;
        c = h2;
        d = h3;
        e = h4;

        // Each step adds a rotated left by 5 to a boolean function of the next three registers and
        // passes this, the schedule word and the group constant to Sha1Step.step, storing the
        // result in the fifth register; b is then rotated left by 30. Register roles rotate by
        // renaming instead of copying. The names line up again every five steps, and since 80 is a
        // multiple of five, a to e end in their starting roles. Steps 0 to 19 use choice: each bit
        // comes from c where b is 1 and from d where b is 0.
        e = Sha1Step.step((a << 5 | a >>> 27) + (b & c | ~b & d), s[0], Z1, e);
        b = b << 30 | b >>> 2;
        d = Sha1Step.step((e << 5 | e >>> 27) + (a & b | ~a & c), s[1], Z1, d);
        a = a << 30 | a >>> 2;
        c = Sha1Step.step((d << 5 | d >>> 27) + (e & a | ~e & b), s[2], Z1, c);
        e = e << 30 | e >>> 2;
        b = Sha1Step.step((c << 5 | c >>> 27) + (d & e | ~d & a), s[3], Z1, b);
        d = d << 30 | d >>> 2;
        a = Sha1Step.step((b << 5 | b >>> 27) + (c & d | ~c & e), s[4], Z1, a);
        c = c << 30 | c >>> 2;
        e = Sha1Step.step((a << 5 | a >>> 27) + (b & c | ~b & d), s[5], Z1, e);
        b = b << 30 | b >>> 2;
        d = Sha1Step.step((e << 5 | e >>> 27) + (a & b | ~a & c), s[6], Z1, d);
        a = a << 30 | a >>> 2;
        c = Sha1Step.step((d << 5 | d >>> 27) + (e & a | ~e & b), s[7], Z1, c);
        e = e << 30 | e >>> 2;
        b = Sha1Step.step((c << 5 | c >>> 27) + (d & e | ~d & a), s[8], Z1, b);
        d = d << 30 | d >>> 2;
        a = Sha1Step.step((b << 5 | b >>> 27) + (c & d | ~c & e), s[9], Z1, a);
        c = c << 30 | c >>> 2;
        e = Sha1Step.step((a << 5 | a >>> 27) + (b & c | ~b & d), s[10], Z1, e);
        b = b << 30 | b >>> 2;
        d = Sha1Step.step((e << 5 | e >>> 27) + (a & b | ~a & c), s[11], Z1, d);
        a = a << 30 | a >>> 2;
        c = Sha1Step.step((d << 5 | d >>> 27) + (e & a | ~e & b), s[12], Z1, c);
        e = e << 30 | e >>> 2;
        b = Sha1Step.step((c << 5 | c >>> 27) + (d & e | ~d & a), s[13], Z1, b);
        d = d << 30 | d >>> 2;
        a = Sha1Step.step((b << 5 | b >>> 27) + (c & d | ~c & e), s[14], Z1, a);
        c = c << 30 | c >>> 2;
        e = Sha1Step.step((a << 5 | a >>> 27) + (b & c | ~b & d), s[15], Z1, e);
        b = b << 30 | b >>> 2;
        d = Sha1Step.step((e << 5 | e >>> 27) + (a & b | ~a & c), s[16], Z1, d);
        a = a << 30 | a >>> 2;
        c = Sha1Step.step((d << 5 | d >>> 27) + (e & a | ~e & b), s[17], Z1, c);
        e = e << 30 | e >>> 2;
        b = Sha1Step.step((c << 5 | c >>> 27) + (d & e | ~d & a), s[18], Z1, b);
        d = d << 30 | d >>> 2;
        a = Sha1Step.step((b << 5 | b >>> 27) + (c & d | ~c & e), s[19], Z1, a);
        c = c << 30 | c >>> 2;

        // Steps 20 to 39 use parity, the XOR of the three registers, with constant Z2.
        e = Sha1Step.step((a << 5 | a >>> 27) + (b ^ c ^ d), s[20], Z2, e);
        b = b << 30 | b >>> 2;
        d = Sha1Step.step((e << 5 | e >>> 27) + (a ^ b ^ c), s[21], Z2, d);
        a = a << 30 | a >>> 2;
        c = Sha1Step.step((d << 5 | d >>> 27) + (e ^ a ^ b), s[22], Z2, c);
        e = e << 30 | e >>> 2;
        b = Sha1Step.step((c << 5 | c >>> 27) + (d ^ e ^ a), s[23], Z2, b);
        d = d << 30 | d >>> 2;
        a = Sha1Step.step((b << 5 | b >>> 27) + (c ^ d ^ e), s[24], Z2, a);
        c = c << 30 | c >>> 2;
        e = Sha1Step.step((a << 5 | a >>> 27) + (b ^ c ^ d), s[25], Z2, e);
        b = b << 30 | b >>> 2;
        d = Sha1Step.step((e << 5 | e >>> 27) + (a ^ b ^ c), s[26], Z2, d);
        a = a << 30 | a >>> 2;
        c = Sha1Step.step((d << 5 | d >>> 27) + (e ^ a ^ b), s[27], Z2, c);
        e = e << 30 | e >>> 2;
        b = Sha1Step.step((c << 5 | c >>> 27) + (d ^ e ^ a), s[28], Z2, b);
        d = d << 30 | d >>> 2;
        a = Sha1Step.step((b << 5 | b >>> 27) + (c ^ d ^ e), s[29], Z2, a);
        c = c << 30 | c >>> 2;
        e = Sha1Step.step((a << 5 | a >>> 27) + (b ^ c ^ d), s[30], Z2, e);
        b = b << 30 | b >>> 2;
        d = Sha1Step.step((e << 5 | e >>> 27) + (a ^ b ^ c), s[31], Z2, d);
        a = a << 30 | a >>> 2;
        c = Sha1Step.step((d << 5 | d >>> 27) + (e ^ a ^ b), s[32], Z2, c);
        e = e << 30 | e >>> 2;
        b = Sha1Step.step((c << 5 | c >>> 27) + (d ^ e ^ a), s[33], Z2, b);
        d = d << 30 | d >>> 2;
        a = Sha1Step.step((b << 5 | b >>> 27) + (c ^ d ^ e), s[34], Z2, a);
        c = c << 30 | c >>> 2;
        e = Sha1Step.step((a << 5 | a >>> 27) + (b ^ c ^ d), s[35], Z2, e);
        b = b << 30 | b >>> 2;
        d = Sha1Step.step((e << 5 | e >>> 27) + (a ^ b ^ c), s[36], Z2, d);
        a = a << 30 | a >>> 2;
        c = Sha1Step.step((d << 5 | d >>> 27) + (e ^ a ^ b), s[37], Z2, c);
        e = e << 30 | e >>> 2;
        b = Sha1Step.step((c << 5 | c >>> 27) + (d ^ e ^ a), s[38], Z2, b);
        d = d << 30 | d >>> 2;
        a = Sha1Step.step((b << 5 | b >>> 27) + (c ^ d ^ e), s[39], Z2, a);
        c = c << 30 | c >>> 2;

        // Steps 40 to 59 use majority: a bit is set where at least two of the three inputs have it
        // set.
        e = Sha1Step.step((a << 5 | a >>> 27) + ((b | c) & d | b & c), s[40], Z3, e);
        b = b << 30 | b >>> 2;
        d = Sha1Step.step((e << 5 | e >>> 27) + ((a | b) & c | a & b), s[41], Z3, d);
        a = a << 30 | a >>> 2;
        c = Sha1Step.step((d << 5 | d >>> 27) + ((e | a) & b | e & a), s[42], Z3, c);
        e = e << 30 | e >>> 2;
        b = Sha1Step.step((c << 5 | c >>> 27) + ((d | e) & a | d & e), s[43], Z3, b);
        d = d << 30 | d >>> 2;
        a = Sha1Step.step((b << 5 | b >>> 27) + ((c | d) & e | c & d), s[44], Z3, a);
        c = c << 30 | c >>> 2;
        e = Sha1Step.step((a << 5 | a >>> 27) + ((b | c) & d | b & c), s[45], Z3, e);
        b = b << 30 | b >>> 2;
        d = Sha1Step.step((e << 5 | e >>> 27) + ((a | b) & c | a & b), s[46], Z3, d);
        a = a << 30 | a >>> 2;
        c = Sha1Step.step((d << 5 | d >>> 27) + ((e | a) & b | e & a), s[47], Z3, c);
        e = e << 30 | e >>> 2;
        b = Sha1Step.step((c << 5 | c >>> 27) + ((d | e) & a | d & e), s[48], Z3, b);
        d = d << 30 | d >>> 2;
        a = Sha1Step.step((b << 5 | b >>> 27) + ((c | d) & e | c & d), s[49], Z3, a);
        c = c << 30 | c >>> 2;
        e = Sha1Step.step((a << 5 | a >>> 27) + ((b | c) & d | b & c), s[50], Z3, e);
        b = b << 30 | b >>> 2;
        d = Sha1Step.step((e << 5 | e >>> 27) + ((a | b) & c | a & b), s[51], Z3, d);
        a = a << 30 | a >>> 2;
        c = Sha1Step.step((d << 5 | d >>> 27) + ((e | a) & b | e & a), s[52], Z3, c);
        e = e << 30 | e >>> 2;
        b = Sha1Step.step((c << 5 | c >>> 27) + ((d | e) & a | d & e), s[53], Z3, b);
        d = d << 30 | d >>> 2;
        a = Sha1Step.step((b << 5 | b >>> 27) + ((c | d) & e | c & d), s[54], Z3, a);
        c = c << 30 | c >>> 2;
        e = e + (a << 5 | a >>> 27) + ((b | c) & d | b & c) + s[55] + Z3;
        b = b << 30 | b >>> 2;
        d = Sha1Step.step((e << 5 | e >>> 27) + ((a | b) & c | a & b), s[56], Z3, d);
        a = a << 30 | a >>> 2;
        c = Sha1Step.step((d << 5 | d >>> 27) + ((e | a) & b | e & a), s[57], Z3, c);
        e = e << 30 | e >>> 2;
        b = Sha1Step.step((c << 5 | c >>> 27) + ((d | e) & a | d & e), s[58], Z3, b);
        d = d << 30 | d >>> 2;
        a = Sha1Step.step((b << 5 | b >>> 27) + ((c | d) & e | c & d), s[59], Z3, a);
        c = c << 30 | c >>> 2;

        // Steps 60 to 79 use parity again, with constant Z4.
        e = Sha1Step.step((a << 5 | a >>> 27) + (b ^ c ^ d), s[60], Z4, e);
        b = b << 30 | b >>> 2;
        d = Sha1Step.step((e << 5 | e >>> 27) + (a ^ b ^ c), s[61], Z4, d);
        a = a << 30 | a >>> 2;
        c = Sha1Step.step((d << 5 | d >>> 27) + (e ^ a ^ b), s[62], Z4, c);
        e = e << 30 | e >>> 2;
        b = Sha1Step.step((c << 5 | c >>> 27) + (d ^ e ^ a), s[63], Z4, b);
        d = d << 30 | d >>> 2;
        a = Sha1Step.step((b << 5 | b >>> 27) + (c ^ d ^ e), s[64], Z4, a);
        c = c << 30 | c >>> 2;
        e = Sha1Step.step((a << 5 | a >>> 27) + (b ^ c ^ d), s[65], Z4, e);
        b = b << 30 | b >>> 2;
        d = Sha1Step.step((e << 5 | e >>> 27) + (a ^ b ^ c), s[66], Z4, d);
        a = a << 30 | a >>> 2;
        c = Sha1Step.step((d << 5 | d >>> 27) + (e ^ a ^ b), s[67], Z4, c);
        e = e << 30 | e >>> 2;
        b = Sha1Step.step((c << 5 | c >>> 27) + (d ^ e ^ a), s[68], Z4, b);
        d = d << 30 | d >>> 2;
        a = Sha1Step.step((b << 5 | b >>> 27) + (c ^ d ^ e), s[69], Z4, a);
        c = c << 30 | c >>> 2;
        e = Sha1Step.step((a << 5 | a >>> 27) + (b ^ c ^ d), s[70], Z4, e);
        b = b << 30 | b >>> 2;
        d = Sha1Step.step((e << 5 | e >>> 27) + (a ^ b ^ c), s[71], Z4, d);
        a = a << 30 | a >>> 2;
        c = Sha1Step.step((d << 5 | d >>> 27) + (e ^ a ^ b), s[72], Z4, c);
        e = e << 30 | e >>> 2;
        b = Sha1Step.step((c << 5 | c >>> 27) + (d ^ e ^ a), s[73], Z4, b);
        d = d << 30 | d >>> 2;
        a = Sha1Step.step((b << 5 | b >>> 27) + (c ^ d ^ e), s[74], Z4, a);
        c = c << 30 | c >>> 2;
        e = Sha1Step.step((a << 5 | a >>> 27) + (b ^ c ^ d), s[75], Z4, e);
        b = b << 30 | b >>> 2;
        d = Sha1Step.step((e << 5 | e >>> 27) + (a ^ b ^ c), s[76], Z4, d);
        a = a << 30 | a >>> 2;
        c = Sha1Step.step((d << 5 | d >>> 27) + (e ^ a ^ b), s[77], Z4, c);
        e = e << 30 | e >>> 2;
        b = Sha1Step.step((c << 5 | c >>> 27) + (d ^ e ^ a), s[78], Z4, b);
        d = d << 30 | d >>> 2;
        a = Sha1Step.step((b << 5 | b >>> 27) + (c ^ d ^ e), s[79], Z4, a);
        c = c << 30 | c >>> 2;

        // Adds the block result into the chaining state; int overflow gives the required wrap
        // modulo 2^32.
        h0 += a;
        h1 += b;
        h2 += c;
        h3 += d;
        h4 += e;
    }

    @Override
    public final void digest(byte[] dest) {
        // Index of the word that holds the partially filled bytes, or of the next empty word.
        int i = bufferLength;
        i >>= 2;
        int[] s = schedule;
        // Appends 0x80 after the buffered bytes and left-aligns the word; the shift is (3 -
        // bufferLength mod 4) * 8 because shift binds looser than minus. For example, with
        // bufferLength 5, word 1 holds one byte b in its low bits, which gives (b << 8 | 0x80) <<
        // 16. With bufferLength 4, the shift totals 32 bits for the old word contents, so only
        // 0x80 in the top byte remains.
        s[i] = (s[i] << 8 | 0x80) << (3 - (bufferLength & 3) << 3);
        // Rounds up to the next word boundary past the padding byte, for example 5 becomes 8 and 4
        // becomes 8.
        bufferLength = (bufferLength & -4) + 4;
        // The padding filled word 15, leaving no room for the length. This block is compressed as
        // is, and the length goes into a fresh block of zeros.
        if (bufferLength == 64) {
            bufferLength = 0;
            processBlock();
        } else if (bufferLength == 60) {
            // Words 14 and 15 are both needed for the length, but word 14 is taken. Word 15 is
            // zeroed, the block is compressed, and a fresh block follows.
            bufferLength = 0;
            s[15] = 0;
            processBlock();
        }
        i = bufferLength >> 2;
        // Zeros every word from the padding up to word 13, including stale words from earlier
        // blocks.
        while (i < 14) {
            s[i++] = 0;
        }
        // The bit length is split across the last two words, high half first. A 3-byte message
        // gives s[14] = 0 and s[15] = 24.
        long len = byteCount;
        s[14] = (int) (len >> 32);
        s[15] = (int) len;
        processBlock();
        // dest needs room for at least 20 bytes from index 0.
        writeInt(dest, 0, h0);
        writeInt(dest, 4, h1);
        writeInt(dest, 8, h2);
        writeInt(dest, 12, h3);
        writeInt(dest, 16, h4);
        // Clears the state after output, so the next update starts a new message.
        reset();
    }

    @Override
    public final void reset() {
        // Fixed initial chaining values. Together with the zeroed counters, they make the instance
        // ready for a new message.
        h0 = 1732584193;
        h1 = -271733879;
        h2 = -1732584194;
        h3 = 271733878;
        h4 = -1009589776;
        bufferLength = 0;
        byteCount = 0L;
    }

    @Override
    public final void update(byte[] data) {
        int len = data.length;
        int i = 0;
        // With fewer than 4 bytes, the switch could read past the end of data, so short input goes
        // straight to the byte-at-a-time loop.
        if (len >= 4) {
            int[] s = schedule;
            int bufferLen = bufferLength;
            int bufferWordLen = bufferLen >> 2;
            // Complete the partially filled word so the rest can be read word by word.
            int mod = bufferLen & 3;
            // Completes the partly filled word so that the loops after it can store whole words.
            // For example, if bufferLen is 6 then mod is 2: word 1 holds two bytes in its low 16
            // bits, they shift up 16, two new bytes fill the bottom, and bufferLength becomes 8.
            // When mod is 0, four fresh bytes form a whole word.
            switch (mod) {
                case 0:
                    s[bufferWordLen] = (data[0] & 0xFF) << 24 |
                            (data[1] & 0xFF) << 16 |
                            (data[2] & 0xFF) << 8 |
                            (data[3] & 0xFF);
                    i += 4;
                    len -= 4;
                    bufferLength = bufferLen + 4;
                    byteCount += 32L;
                    // The word just completed can be the block's last, so each case checks for a
                    // full block before any more words are stored.
                    if (bufferLength == 64) {
                        processBlock();
                        bufferLength = 0;
                    }
                    break;
                case 1:
                    s[bufferWordLen] = s[bufferWordLen] << 24 |
                            (data[0] & 0xFF) << 16 |
                            (data[1] & 0xFF) << 8 |
                            (data[2] & 0xFF);
                    i += 3;
                    len -= 3;
                    bufferLength = bufferLen + 3;
                    byteCount += 24L;
                    if (bufferLength == 64) {
                        processBlock();
                        bufferLength = 0;
                    }
                    break;
                case 2:
                    s[bufferWordLen] = s[bufferWordLen] << 16 |
                            (data[0] & 0xFF) << 8 |
                            (data[1] & 0xFF);
                    i += 2;
                    len -= 2;
                    bufferLength = bufferLen + 2;
                    byteCount += 16L;
                    if (bufferLength == 64) {
                        processBlock();
                        bufferLength = 0;
                    }
                    break;
                case 3:
                    s[bufferWordLen] = s[bufferWordLen] << 8 |
                            (data[0] & 0xFF);
                    i += 1;
                    len -= 1;
                    bufferLength = bufferLen + 1;
                    byteCount += 8L;
                    if (bufferLength == 64) {
                        processBlock();
                        bufferLength = 0;
                    }
                    break;
            }
            // Stores two words per pass, checking for a full block after each, since either one
            // can complete it.
            while (len >= 8) {
                bufferLen = bufferLength;
                byte mem = data[i];
                int k0 = (mem & 0xFF) << 24;
                int k1 = (data[i + 1] & 0xFF) << 16;
                int k2 = (data[i + 2] & 0xFF) << 8;
                int k3 = (data[i + 3] & 0xFF);
                s[bufferLen >> 2] = k0 | k1 | k2 | k3;
                bufferLength = bufferLen + 4;
                if (bufferLength == 64) {
                    processBlock();
                    bufferLength = 0;
                }
                bufferLen = bufferLength;
                mem = data[i + 4];
                k0 = (mem & 0xFF) << 24;
                k1 = (data[i + 5] & 0xFF) << 16;
                k2 = (data[i + 6] & 0xFF) << 8;
                k3 = (data[i + 7] & 0xFF);
                s[bufferLen >> 2] = k0 | k1 | k2 | k3;
                bufferLength = bufferLen + 4;
                if (bufferLength == 64) {
                    processBlock();
                    bufferLength = 0;
                }
                // 8 bytes stored is 64 bits added to the length.
                byteCount += 64L;
                i += 8;
                len -= 8;
            }
            while (len < 0) {
                bufferLen = bufferLength;
                byte mem = data[i];
                int k0 = (mem & 0xFF) << 24;
                int k1 = (data[i + 1] & 0xFF) << 16;
                int k2 = (data[i + 2] & 0xFF) << 8;
                int k3 = (data[i + 3] & 0xFF);
                s[bufferLen >> 2] = k0 | k1 | k2 | k3;
                i += 4;
                len -= 4;
                bufferLength = bufferLen + 4;
                byteCount += 32L;
                if (bufferLength == 64) {
                    processBlock();
                    bufferLength = 0;
                }
            }
        }
        int s;
        // Stores leftover bytes one at a time at the low end of the current word, shifting earlier
        // bytes up. Partial words stay right-aligned until four bytes arrive or digest left-aligns
        // them.
        while (len > 0) {
            bufferLength = (s = bufferLength) + 1;
            // Stale bits from earlier use of this word are shifted out. After four bytes, or after
            // the padding shift in digest, they have moved a full 32 places and are gone.
            schedule[s >> 2] = schedule[s >> 2] << 8 | (data[i++] & 0xFF);
            byteCount += 8L;
            if (bufferLength == 64) {
                processBlock();
                bufferLength = 0;
            }
            len--;
        }
    }
}
