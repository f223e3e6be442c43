/*
 * Formats alternating key and value arguments as key=value pairs separated by commas.
 */
package co.ronash.pushe.internal.log;

/**
 * Pairs of keys and values shown in a log line.
 */
public class LogData {
    private final String[] mKeyAndValue;

    public LogData(String... keyAndValue) {
        mKeyAndValue = keyAndValue;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The i + 1 bound drops a last key that has no value. For example, ("a","1","b") gives
        // a=1.
        for (int i = 0; i + 1 < mKeyAndValue.length; i += 2) {
            builder.append(i == 0 ? "" : ", ").append(mKeyAndValue[i]).append('=').append(mKeyAndValue[i + 1]);
        }
        return builder.toString();
    }
}
