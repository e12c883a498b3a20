/*
 * Encrypts a byte array in cipher-block-chaining mode over 16-byte blocks, calling
 * BlockCipher.encryptBlock with an int[] key for each block. encrypt splits the input into
 * zero-padded blocks and XORs each with the previous ciphertext block, using the ASCII bytes of a
 * fixed 16-character string for the first block. It then encrypts the block and joins all results.
 * An empty input yields no blocks and an empty result.
 */
package one.adconnection.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public class CbcCipher {
    private static void xorBlock(byte[] a, byte[] b) {
        for (int i = 0; i < 16; i++) {
            a[i] = (byte)(a[i] ^ b[i]);
        }
    }

    private static List splitBlocks(byte[] data) {
        List blocks = new ArrayList();

        int padding = 0;
        if (data.length % 16 != 0) {
            // For example, 20 bytes gives 20 % 16 = 4 and padding = 12, so 32 bytes in two blocks;
            // the pad bytes are zero from array initialisation.
            padding = 16 - data.length % 16;
        }

        byte[] padded = new byte[data.length + padding];
        for (int i = 0; i < data.length; i++) {
            padded[i] = data[i];
        }

        byte[] block = new byte[16];
        int blockIndex = 0;

        for (int i = 0; i < padded.length; i++) {
            block[blockIndex++] = padded[i];
            // A block is emitted after every 16th byte, and since the padded length is a multiple
            // of 16, no partial block is left over.
            if ((i + 1) % 16 == 0 && i != 0) {
                blocks.add(block);
                block = new byte[16];
                blockIndex = 0;
            }
        }

        return blocks;
    }

    public static byte[] encrypt(byte[] data, int[] key) {
        List blocks = splitBlocks(data);
        List encryptedBlocks = new ArrayList();

        byte[] prevEncrypted = "1234567890123456".getBytes();

        for (int i = 0; i < blocks.size(); i++) {
            byte[] plainBlock = (byte[])blocks.get(i);
            byte[] encrypted = new byte[16];

            // The XOR is done in place on the split copy, so the caller's data array is not
            // changed.
            xorBlock(plainBlock, prevEncrypted);
            BlockCipher.encryptBlock(plainBlock, key, encrypted);

            encryptedBlocks.add(encrypted);

            prevEncrypted = encrypted;
        }

        return joinBlocks(encryptedBlocks);
    }

    private static byte[] joinBlocks(List blocks) {
        byte[] result = new byte[blocks.size() * 16];
        for (int i = 0; i < blocks.size(); i++) {
            byte[] block = (byte[])blocks.get(i);
            for (int j = 0; j < block.length; j++) {
                result[i * 16 + j] = block[j];
            }
        }

        int paddingCount = 0;
        // Zero bytes are counted back from the end and all of them are dropped, so the output
        // length need not be a multiple of 16.
        for (int i = result.length; i > 0 && result[i - 1] == 0; i--) {
            paddingCount++;
        }

        byte[] finalResult = new byte[result.length - paddingCount];
        for (int i = 0; i < finalResult.length; i++) {
            finalResult[i] = result[i];
        }

        return finalResult;
    }
}
