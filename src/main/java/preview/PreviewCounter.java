/*
 * Counts how many values a Compose preview parameter provider yields by walking its whole
 * sequence.
 */
package preview;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.io.IOException;

import kotlin.sequences.SequencesKt;

public abstract class PreviewCounter {
    public static int countValues(PreviewParameterProvider provider) throws IOException {
        // Iterates the sequence to its end, so an unbounded sequence never returns.
        return SequencesKt.count(provider.getValues());
    }

    public static int countAllValues(PreviewParameterProvider provider) throws IOException {
        // Gives the same result as countValues, with no extra handling.
        return countValues(provider);
    }
}
