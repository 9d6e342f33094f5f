/*
 * The two response types, TEXT and RADIO, that a question response can take.
 */
package com.bralevex.pas.vo.bus;

public enum UWQuestionRespType {
    TEXT, RADIO
}
