/*
 * Checks whether a source string falls into a hash range described by the target text. A target
 * that does not hold exactly three numbers throws instead of returning false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 对did的hash取模，判断结果是否落在[min, max]区间内。
// 候选值中依次包含三个数字：模数、min、max
public class DidHashComparator extends CandidateComparator {



    public static Pattern numberPattern = Pattern.compile("\\d+");
    @Override
    public boolean equals(String source,String target) {
        // Every run of digits counts, whatever separates the runs. A minus sign is not captured,
        // so "10,-3,5" reads as 10, 3, 5.
        Matcher matcher = numberPattern.matcher(target);
        List<Integer> list = new ArrayList<>();
        while (matcher.find()) {
            list.add(Integer.parseInt(matcher.group()));
        }

        if (list.size()!=3) {
            // 参数错误
            throw new IllegalArgumentException("did_hash candidate format is illegal");
        }


        // For example, target "100:0:49" with a hash of 1234 gives 34, which is inside the range.
        // A modulus of 0 throws ArithmeticException.
        long mod = HashUtils.hash(source) % list.get(0);
        if (DebugLog.isLoggable(0)) {
            DebugLog.log("HashCompare", "equals", "mod", mod);
        }

        if (mod>=list.get(1) && mod<=list.get(2)) {
            return true;
        } else {
            return false;
        }

    }

}
