/*
 * Holds the outcome of a factor query: the masked account, the secure-verify flag, the available
 * factors, a trusted-device code and links. updateFrom copies a FidoFactorResultModel in and
 * stamps the result valid with the current wall-clock time. isResultFresh then treats it as usable
 * for ten minutes, until invalidateResult clears the flag. findFactor, findNativeBiometricFactor
 * and buildFactors look factors up by code.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.userbase.idl.FidoFactorModel;
import com.alibaba.android.dingtalk.userbase.idl.FidoFactorResultModel;
import com.alibaba.android.user.login.factor.LoginFactor;
import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.doraemon.performance.DDStringBuilderProxy;

import java.util.ArrayList;
import java.util.List;

public class FidoVerifyResult {

    /**
     * 返回脱敏账号
     */
    public String desensitizedAccount;

    /**
     * 安全加固开关
     */
    public boolean secureVerify = false;

    public String trustedDeviceTmpCode;

    public List<FidoFactorModel> factors;

    public String historyAccountListUrl;

    /**
     * 请求结果是否有效
     */
    public boolean resultValid;

    /**
     * Wall-clock milliseconds set by updateFrom and compared in isResultFresh.
     */
    public long resultTimeMillis;

    public String nextLink;

    /**
     * 是否仅有 证件比对 因子
     */
    public static boolean hasOnlyCertifyFactor(List<FidoFactorModel> factors) {
        // True only for a list of exactly one non-null factor whose code is the certify code; a
        // null or empty list gives false.
        return factors != null && factors.size() == 1 && factors.get(0) != null && TextUtils.equals(factors.get(0).factorCode, LoginFactor.certify.code());
    }

    public void updateFrom(FidoFactorResultModel resultModel) {
        // A null model leaves every field unchanged, including resultValid and the timestamp.
        if (resultModel != null) {
            desensitizedAccount = resultModel.accountDesensitize;
            secureVerify = ConvertUtils.toBoolean(resultModel.secureVerify);
            factors = resultModel.factors;
            trustedDeviceTmpCode = resultModel.trustedDeviceTmpCode;
            historyAccountListUrl = resultModel.historyAccountListUrl;

            resultValid = true;
            resultTimeMillis = System.currentTimeMillis();

            nextLink = resultModel.nextLink;
        }
    }

    /**
     * 查找特定的因子
     */
    public FidoFactorModel findFactor(String factorCode) {
        if (!CollectionUtils.isEmpty(factors)) {
            for (FidoFactorModel factor : factors) {
                // The first match wins and null entries are skipped; a null or empty factor list
                // gives null.
                if (factor != null && TextUtils.equals(factor.factorCode, factorCode)) {
                    return factor;
                }
            }
        }
        return null;
    }

    /** The server's factors that the request asked for, in the request's order. */
    public List<FidoFactorModel> buildFactors(LoginFactor[] requested) {
        List<FidoFactorModel> built = new ArrayList<>();
        // requested must not be null. Codes with no matching factor are dropped, and a code
        // requested twice adds its factor twice.
        for (LoginFactor factor : requested) {
            FidoFactorModel model = findFactor(factor.code());
            if (model != null) {
                built.add(model);
            }
        }
        return built;
    }

    public FidoFactorModel findNativeBiometricFactor() {
        if (!CollectionUtils.isEmpty(factors)) {
            for (FidoFactorModel factor : factors) {
                if (factor != null && TextUtils.equals(factor.factorCode, LoginFactor.nativeBiometric.code())) {
                    return factor;
                }
            }
        }
        return null;
    }

    @NonNull
    @Override
    public String toString() {
        if (!CollectionUtils.isEmpty(factors)) {
            DDStringBuilder builder = DDStringBuilderProxy.getDDStringBuilder();
            for (FidoFactorModel factor : factors) {
                if (factor == null || TextUtils.isEmpty(factor.factorCode)) {
                    continue;
                }
                // Codes are joined with a trailing comma, so codes a and b give "a,b,"; null
                // entries and empty codes are skipped.
                builder.append(factor.factorCode).append(",");
            }
            return builder.toString();
        }
        // A null or empty factor list gives an empty string.
        return "";
    }

    public boolean isResultFresh() {
        // Ten minutes is 600000 ms: a result stamped at t is fresh up to t+599999 and stale from
        // t+600000, and it is never fresh once resultValid is false.
        return resultValid && (System.currentTimeMillis() - resultTimeMillis) < 10 * 60 * 1000;
    }

    public void invalidateResult() {
        this.resultValid = false;
    }
}
