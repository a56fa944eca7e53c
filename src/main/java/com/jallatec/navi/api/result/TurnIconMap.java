package com.jallatec.navi.api.result;

/**
 * Base of the map vendors' status and turn-icon tables.
 */
public class TurnIconMap {
}
