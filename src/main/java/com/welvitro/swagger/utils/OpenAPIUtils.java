package com.welvitro.swagger.utils;

import io.swagger.v3.core.util.Json;
import io.swagger.v3.oas.models.OpenAPI;

import com.fasterxml.jackson.core.JsonProcessingException;

public class OpenAPIUtils {

    public static String getOpenApiJson(OpenAPI openAPI) throws JsonProcessingException {
        return Json.pretty().writeValueAsString(openAPI);
    }
}
