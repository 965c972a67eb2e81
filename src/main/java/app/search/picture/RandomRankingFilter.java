/*
 * Picks up to 40 random rankings from a list, then drops nulls and entries whose search tip
 * FilterConfig.containsSensitiveWord flags. An odd result longer than 10 is trimmed to an even
 * length, and lists of 40 or fewer entries come back unchanged.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.SearchRanking;

import java.util.ArrayList;
import java.util.List;

import app.search.filter.FilterConfig;

import rx.functions.Func1;

public final class RandomRankingFilter implements Func1 {
    @Override
    public Object call(Object from) {
        List<SearchRanking> rankings = (List<SearchRanking>) from;

        final int count = 40;
        int[] randomIndexes = null;

        // Sampling runs only when the list has at least 41 entries; otherwise the input list is
        // returned unchanged.
        if (0 <= count && rankings.size() - 1 - 0 >= count && rankings.size() - 1 >= 0) {
            // For exactly 41 entries only 39 indexes are drawn; for more entries, 40 are drawn.
            randomIndexes = new int[rankings.size() - 1 == count ? count - 1 : count];
            for (int i = 0; i < randomIndexes.length; i++) {
                // Math.random() times size-1, truncated, gives an index from 0 to size-2; with 50
                // entries that is 0 to 48.
                final int random = (int) (0 + Math.random() * (rankings.size() - 1 - 0));
                boolean isRepeated = true;
                // A draw that is already in the array makes the loop retry the same slot through
                // the i-- below.
                for (int j = 0; j < randomIndexes.length; j++) {
                    if (random == randomIndexes[j]) {
                        // 是重复的,就跳出循环
                        isRepeated = false;
                        break;
                    }
                }
                if (isRepeated) {
                    // 不重复
                    randomIndexes[i] = random;
                } else {
                    // 重复
                    i--;
                }
            }

        }

        if (randomIndexes != null) {
            List<SearchRanking> rankingList = new ArrayList<>();
            for (int i = 0; i < randomIndexes.length; i++) {
                if (rankings.get(randomIndexes[i]) != null &&
                        !FilterConfig.containsSensitiveWord(rankings.get(randomIndexes[i]).getSearchTip())) {
                    rankingList.add(rankings.get(randomIndexes[i]));
                }
            }
            // Trims to an even count: 37 kept entries become 36, while 9 stays 9 because it is not
            // above 10.
            if (rankingList.size() > 10 && rankingList.size() % 2 != 0) {
                rankingList.remove(rankingList.size() - 1);
            }

            rankings = rankingList;
        }

        return rankings;
    }
}
