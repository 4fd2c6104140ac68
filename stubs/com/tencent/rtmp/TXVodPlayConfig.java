package com.tencent.rtmp;

/**
 * Stand-in for the Tencent LiteAV player's TXVodPlayConfig; the app sets no option on it.
 */
public class TXVodPlayConfig {
}
