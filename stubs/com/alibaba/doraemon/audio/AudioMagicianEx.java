// Stand-in for the Doraemon base SDK's extended audio artifact ("AUDIOEX"): the same recorder and
// player as "AUDIO".
package com.alibaba.doraemon.audio;

public interface AudioMagicianEx extends AudioMagician {
}
