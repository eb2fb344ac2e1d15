// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): an ad request.
package com.kwad.sdk.api;

public class KsScene {
    int adNum = 1;

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
        }

        public Builder adNum(int adNum) {
            scene.adNum = adNum;
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
