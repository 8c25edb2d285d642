// Stand-in for a Play Services ads internal that BitslicedPermutation implements: one step over a block of bytes.
package unnamed;

interface BlockProcessor {
    void permute(byte[] input, byte[] output);
}
