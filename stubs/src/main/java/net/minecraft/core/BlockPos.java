// Stand-in for Minecraft 1.20.1's BlockPos.
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {

    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(m_123341_ + dx, m_123342_ + dy, m_123343_ + dz); }
    public BlockPos m_7495_() { return m_7918_(0, -1, 0); }
    public BlockPos m_121996_(BlockPos other) { return m_7918_(-other.m_123341_, -other.m_123342_, -other.m_123343_); }
    public BlockPos m_122032_() { return this; }

    @Override
    public String toString() {
        // Prints (x, y, z), while Minecraft's BlockPos prints as BlockPos{x=…, y=…, z=…}.
        return "(%d, %d, %d)".formatted(m_123341_, m_123342_, m_123343_);
    }
}
