/*
 * Plain stand-in for the Yandex AppMetrica SDK's configuration (see YandexMetrica): holds the
 * builder calls App makes.
 */
package com.yandex.metrica;

/**
 * Keeps only the API key: each with* call drops its argument, while the SDK's builder keeps those
 * settings.
 */
public final class YandexMetricaConfig {
    public final String apiKey;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withCrashReporting(boolean enabled) {
            return this;
        }

        public Builder withNativeCrashReporting(boolean enabled) {
            return this;
        }

        public Builder withInstalledAppCollecting(boolean enabled) {
            return this;
        }

        public Builder withLocationTracking(boolean enabled) {
            return this;
        }

        public Builder withSessionTimeout(int seconds) {
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}
