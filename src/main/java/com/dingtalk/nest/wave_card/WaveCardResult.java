package com.dingtalk.nest.wave_card;

import java.util.ArrayList;

/** The cards the engine answers a fetch with. */
public final class WaveCardResult {
    public ArrayList<WaveCardModel> cardModels = new ArrayList<>();
}
