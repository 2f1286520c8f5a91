/*
 * IOException app exception with a fixed message for a failed Yandex geo request.
 */
package kz.dravevo.instashop.domain.exceptions;

import java.io.IOException;

public class YandexGeoRequestException extends IOException implements InstashopException {
    public YandexGeoRequestException() {
        super("Error while sending yandex geo request");
    }
}
