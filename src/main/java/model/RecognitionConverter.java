/*
 * Copies the same seven fields between the database row (RecognitionEntity), the in-app model
 * (RecognitionData) and the parsed server result (RecognitionResponse).
 */
package model;

import entity.RecognitionEntity;

public class RecognitionConverter {

    /**
     * uuid comes from recordId, the table's _id; a null entity throws NullPointerException.
     */
    public static RecognitionData toData(RecognitionEntity entity) {
        RecognitionData data = new RecognitionData();
        data.uuid = entity.recordId;
        data.errorCode = entity.errorCode;
        data.errorMsg = entity.errorMsg;
        data.sourceLang = entity.sourceLang;
        data.targetLang = entity.targetLang;
        data.sourceText = entity.sourceText;
        data.targetText = entity.targetText;
        return data;
    }

    /**
     * Reads through the getters and maps uuid to recordId, which becomes the row's primary key, so
     * a null uuid gives a row without a valid key.
     */
    public static RecognitionEntity toEntity(RecognitionData data) {
        RecognitionEntity entity = new RecognitionEntity();
        entity.recordId = data.getUuid();
        entity.errorCode = data.getErrorCode();
        entity.errorMsg = data.getErrorMsg();
        entity.sourceLang = data.getSourceLang();
        entity.targetLang = data.getTargetLang();
        entity.sourceText = data.getSourceText();
        entity.targetText = data.getTargetText();
        return entity;
    }

    /**
     * cached is not copied, so the returned response keeps its default false.
     */
    public static RecognitionResponse toResponse(RecognitionData data) {
        RecognitionResponse response = new RecognitionResponse();
        response.uuid = data.getUuid();
        response.errorCode = data.getErrorCode();
        response.errorMsg = data.getErrorMsg();
        response.sourceLang = data.getSourceLang();
        response.targetLang = data.getTargetLang();
        response.sourceText = data.getSourceText();
        response.targetText = data.getTargetText();
        return response;
    }




}
