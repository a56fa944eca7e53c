/*
 * Empty marker interface under which ModeRouter registers parsers by mode type.
 */
package app.scene.parse;

public interface ModeParser {
}
