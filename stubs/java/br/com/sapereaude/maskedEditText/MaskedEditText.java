/*
 * Stand-in for br.com.sapereaude.maskedEditText.MaskedEditText (MaskedEditText 1.1.1 by egslava,
 * not served by Maven Central), with the members the app calls.
 *
 * An EditText with a mask such as "+7 (###) ###-##-##" (app:mask); each app:mask_char character
 * (default '#'; the library's app:char, renamed because aapt cannot name a symbol "char") is a
 * place for one typed character, everything else is shown as is. What is typed, pasted or set with
 * setText fills the places in order (filtered by app:allowed_chars when given);
 * getRawText() gives back only those characters.
 */
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import kz.dravevo.instashop.R;

public class MaskedEditText extends AppCompatEditText {

    private String mask;
    private char charRepresentation;
    private String allowedChars;
    /** Mask index of each place, in order. */
    private int[] rawToMask;
    private final StringBuilder rawText = new StringBuilder();
    private boolean selfChange;
    private int editRawStart;
    private int cursorRaw;

    public MaskedEditText(Context context) {
        super(context);
        init(null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        mask = a.getString(R.styleable.MaskedEditText_mask);
        String representation = a.getString(R.styleable.MaskedEditText_mask_char);
        allowedChars = a.getString(R.styleable.MaskedEditText_allowed_chars);
        a.recycle();
        if (mask == null) {
            mask = "";
        }
        charRepresentation = representation == null || representation.isEmpty()
                ? '#' : representation.charAt(0);

        int places = 0;
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == charRepresentation) {
                places++;
            }
        }
        rawToMask = new int[places];
        for (int i = 0, p = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == charRepresentation) {
                rawToMask[p++] = i;
            }
        }

        if (mask.isEmpty()) {
            // Without a mask it is a plain EditText.
            return;
        }
        String initial = getText() == null ? "" : getText().toString();
        addTextChangedListener(new MaskWatcher());
        if (!initial.isEmpty()) {
            setText(initial);
        }
    }

    /** The typed characters without the mask. */
    public String getRawText() {
        if (mask.isEmpty()) {
            return getText() == null ? "" : getText().toString();
        }
        return rawText.toString();
    }

    /** Number of places before the given position of the masked text. */
    private int rawIndexAt(int maskPosition) {
        int count = 0;
        while (count < rawToMask.length && rawToMask[count] < maskPosition) {
            count++;
        }
        return count;
    }

    private String makeMaskedText() {
        if (rawText.length() == 0) {
            return "";
        }
        int length = rawText.length() < rawToMask.length ? rawToMask[rawText.length()] : mask.length();
        StringBuilder masked = new StringBuilder(length);
        for (int i = 0, p = 0; i < length; i++) {
            if (mask.charAt(i) == charRepresentation) {
                masked.append(rawText.charAt(p++));
            } else {
                masked.append(mask.charAt(i));
            }
        }
        return masked.toString();
    }

    private String clear(CharSequence added) {
        StringBuilder kept = new StringBuilder(added.length());
        for (int i = 0; i < added.length(); i++) {
            char c = added.charAt(i);
            if (allowedChars == null || allowedChars.indexOf(c) >= 0) {
                kept.append(c);
            }
        }
        return kept.toString();
    }

    /** Keeps rawText in step with each edit and rewrites the text through the mask. */
    private class MaskWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (selfChange) {
                return;
            }
            int from = rawIndexAt(start);
            int to = rawIndexAt(start + count);
            if (count > 0 && after == 0 && from == to && from > 0) {
                // Erasing only mask characters erases the typed character before them.
                from--;
            }
            from = Math.min(from, rawText.length());
            to = Math.min(to, rawText.length());
            rawText.delete(from, to);
            editRawStart = from;
            cursorRaw = from;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (selfChange || count == 0) {
                return;
            }
            String added = clear(s.subSequence(start, start + count));
            int room = rawToMask.length - rawText.length();
            if (added.length() > room) {
                added = added.substring(0, Math.max(room, 0));
            }
            rawText.insert(editRawStart, added);
            cursorRaw = editRawStart + added.length();
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (selfChange) {
                return;
            }
            selfChange = true;
            String masked = makeMaskedText();
            s.replace(0, s.length(), masked);
            int selection = cursorRaw < rawToMask.length ? rawToMask[cursorRaw] : mask.length();
            setSelection(Math.min(selection, s.length()));
            selfChange = false;
        }
    }
}
