// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): the reasons offered to dislike an ad.
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

public class DislikeInfo {
    public List<FilterWord> getFilterWords() {
        return new ArrayList<>();
    }
}
