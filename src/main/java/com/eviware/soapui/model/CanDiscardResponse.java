package com.eviware.soapui.model;

public interface CanDiscardResponse {

    boolean isDiscardResponse();

    void setDiscardResponse(boolean discardResponse);

    class ModelItemCanDiscardResponse implements CanDiscardResponse {

        private final ModelItem modelItem;
        private boolean discardResponse;

        public ModelItemCanDiscardResponse(ModelItem modelItem) {
            this.modelItem = modelItem;
        }

        @Override
        public boolean isDiscardResponse() {
            return discardResponse;
        }

        @Override
        public void setDiscardResponse(boolean discardResponse) {
            this.discardResponse = discardResponse;
        }
    }
}
