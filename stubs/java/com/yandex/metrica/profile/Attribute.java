/*
 * Plain stand-in for the Yandex AppMetrica SDK's profile attributes (see YandexMetrica): the two
 * the app sets.
 */
package com.yandex.metrica.profile;

public final class Attribute {
    private Attribute() {
    }

    public static NotificationsEnabledAttribute notificationsEnabled() {
        return new NotificationsEnabledAttribute();
    }

    public static NameAttribute name() {
        return new NameAttribute();
    }

    public static final class NotificationsEnabledAttribute {
        public UserProfileUpdate withValue(boolean value) {
            return new UserProfileUpdate("notificationsEnabled", value);
        }
    }

    public static final class NameAttribute {
        public UserProfileUpdate withValue(String value) {
            return new UserProfileUpdate("name", value);
        }
    }
}
