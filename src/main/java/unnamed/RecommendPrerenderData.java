package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The recommendation card's data made ready before the card shows: the one-to-one chats (their ids) it recommends. */
public class RecommendPrerenderData {
    public final List<String> conversationIds = new ArrayList<>();

    @Override
    public String toString() {
        return "RecommendPrerenderData" + conversationIds;
    }
}
