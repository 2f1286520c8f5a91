/*
 * Plain stand-in for the Yandex AppMetrica SDK's profile attribute update (see YandexMetrica).
 */
package com.yandex.metrica.profile;

public final class UserProfileUpdate {
    public final String name;
    public final Object value;

    UserProfileUpdate(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
