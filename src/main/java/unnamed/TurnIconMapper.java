/*
 * Converts an SDK error code into a response code by rewriting sdk_error and returning it. The
 * sub-code is read only for 12 and 18.
 */
package unnamed;

public class TurnIconMapper {
    /**
     * Maps an SDK error and its sub-code to a response code. Any code above 20 that is not listed
     * returns -1.
     */
    public static int mapTurnIcon(int sdk_error, int sdk_error_opt) {
        // 12 and 18 are tested before the +100 rule because their result depends on sdk_error_opt.
        if (sdk_error != 12) {
            if (sdk_error != 18) {
                // Codes up to 20, including zero and negatives, are shifted by 100. For example, 7
                // becomes 107.
                if (sdk_error <= 20) {
                    sdk_error += 100;
                } else if (sdk_error == 65) {
                    // 65 and 66 are the only listed codes above 28, and they are checked ahead of
                    // the switch.
                    sdk_error = 149;
                } else if (sdk_error == 66) {
                    sdk_error = 150;
                } else {
                    switch (sdk_error) {
                        case 21:
                            // 23 and 27 give 112 and 118, the same values as 12 and 18 with an
                            // out-of-range sub-code, so several inputs share one result.
                            sdk_error = 141;
                            break;
                        case 22:
                            sdk_error = 142;
                            break;
                        case 23:
                            sdk_error = 112;
                            break;
                        case 24:
                            sdk_error = 143;
                            break;
                        case 25:
                            sdk_error = 144;
                            break;
                        case 26:
                            sdk_error = 145;
                            break;
                        case 27:
                            sdk_error = 118;
                            break;
                        case 28:
                            sdk_error = 146;
                            break;
                        default:
                            return -1;
                    }
                }
            } else if (sdk_error_opt <= 0 || sdk_error_opt > 10) {
                // A sub-code outside 1..10 falls back to 118. Otherwise 18 with sub-code 3 gives
                // 133.
                sdk_error = 118;
            } else {
                // Sub-codes 1 to 10 put 18 in the range 131 to 140, clear of the 121 to 130 that
                // 12 gets.
                sdk_error = 130 + sdk_error_opt;
            }
        } else if (sdk_error_opt <= 0 || sdk_error_opt > 10) {
            // A sub-code outside 1..10 gives 112. Otherwise 12 with sub-code 4 gives 124.
            sdk_error = 112;
        } else {
            // Sub-code 10 gives 130, the top of this range. Sub-code 1 gives 121, just above the
            // 120 that 20 gets from the +100 rule.
            sdk_error = 120 + sdk_error_opt;
        }
        // Every branch except the switch default ends here with the rewritten parameter.
        return sdk_error;
    }
}
