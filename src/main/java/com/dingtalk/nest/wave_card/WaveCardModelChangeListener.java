/*
 * Receives card changes as a list of change models plus a message map.
 */
package com.dingtalk.nest.wave_card;

import java.util.ArrayList;
import java.util.HashMap;

public interface WaveCardModelChangeListener {
	public void cardInfoChanged(ArrayList<WaveCardChangeModel> changeModels, HashMap<String, String> message);
}
