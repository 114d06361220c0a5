/*
 * Models a GraphQL operation that owns an ordered list of GraphQLRequest objects and keeps that
 * list in step with the GraphQLRequest elements of its XML config. Position i in the list always
 * maps to config element i. Add, clone, remove and move each change both sides and then announce
 * the change through CHILD_GRAPHQL_REQUEST_PROPERTY or the interface's request events.
 * Authentication settings live in an AuthProfileHolder, which reads and writes the environment
 * spec of the same config through an inner adapter. When the operation is released, its requests
 * are released first, and then the holder.
 */
package com.eviware.soapui.impl.graphql;

import com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig;
import com.eviware.soapui.config.GraphQLOperationConfig;
import com.eviware.soapui.config.GraphQLRequestConfig;
import com.eviware.soapui.config.ModelItemConfig;
import com.eviware.soapui.environmentspec.AuthProfileHolderContainer;
import com.eviware.soapui.environmentspec.BaseEnvironmentSpecConfigAdapter;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolder;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolderConfigAdapter;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.impl.support.AbstractHttpOperation;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Attachment;
import com.eviware.soapui.model.iface.MessagePart;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.support.ModelItemNamer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GraphQLOperation extends AbstractWsdlModelItem<GraphQLOperationConfig>
   implements PropertyChangeListener, AuthProfileHolderContainer, AbstractHttpOperation {
   public static final String CHILD_GRAPHQL_REQUEST_PROPERTY = "childGraphQLRequest";

   /**
    * Same order as the config's GraphQLRequest list. resetConfigOnMove and removeRequest depend on
    * that order to pair each request with its element.
    */
   private List<GraphQLRequest> requests = new ArrayList<>();
   private GraphQLOperationGroup operationGroup;
   private AuthProfileHolder authProfileHolder;

   protected GraphQLOperation(GraphQLOperationGroup operationGroup, GraphQLOperationConfig config, String icon) {
      super(config, operationGroup, icon);
      this.operationGroup = operationGroup;
      // Builds one request for each stored config element, in document order, so the list and the
      // config start out aligned.
      for (GraphQLRequestConfig graphQLRequestConfig : config.getGraphQLRequestList()) {
         requests.add(new GraphQLRequest(this, graphQLRequestConfig, false));
      }
      // Created after the requests, because the adapter wraps the config object that getConfig()
      // returns now.
      createAuthProfileHolder();
   }

   public GraphQLRequest addNewRequest(String name) {
      // The config element is appended first, so the new request sits last on both sides and the
      // index mapping holds.
      GraphQLRequestConfig requestConfig = getConfig().addNewGraphQLRequest();
      requestConfig.setName(name);

      GraphQLRequest request = new GraphQLRequest(this, requestConfig, false);
      requests.add(request);
      notifyPropertyChanged(CHILD_GRAPHQL_REQUEST_PROPERTY, null, request);
      return request;
   }

   public void removeRequest(GraphQLRequest request) {
      // The request must belong to this operation. If it does not, ix is -1 and remove(-1) throws
      // before anything else changes.
      int ix = requests.indexOf(request);
      requests.remove(ix);
      // The XML text is captured before release, so the config check below sees the request as it
      // was.
      String deletedRequestConfig = request.getConfig().xmlText();

      // The finally block releases the request and tidies the config even if a listener throws
      // while the removal is being announced.
      try {
         getInterface().fireRequestRemoved(request);
         notifyPropertyChanged(CHILD_GRAPHQL_REQUEST_PROPERTY, request, null);
      } finally {
         request.release();

         List<GraphQLRequestConfig> graphQLRequestList = getConfig().getGraphQLRequestList();
         // The base class decides from the saved XML, the old index and the number of remaining
         // requests whether config element ix still needs removing.
         boolean removeRequest = removeModelItemFromConfig(graphQLRequestList, deletedRequestConfig, ix,
            requests.size());
         if (removeRequest) {
            getConfig().removeGraphQLRequest(ix);
         }
      }
   }

   public String getBindingOperationName() {
      return getConfig().getBindingOperationName();
   }

   public GraphQLOperationGroup getOperationGroup() {
      return operationGroup;
   }

   public String getType() {
      return operationGroup.getType();
   }

   public GraphQLRequest cloneRequest(GraphQLRequest request, String name) {
      // Runs before the copy is taken, so the request has a chance to write its current state into
      // its config.
      request.beforeSave();
      // Appends a new config element and overwrites it with a copy of the source request's XML.
      // The clone is therefore last in both the list and the config.
      GraphQLRequestConfig requestConfig = (GraphQLRequestConfig)getConfig().addNewGraphQLRequest()
         .set(request.getConfig());

      // If the name clashes with an existing request name, a number suffix is added to make it
      // unique.
      String uniqueName = ModelItemNamer.createName(name, getRequestList(),
         ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND);
      requestConfig.setName(uniqueName);

      GraphQLRequest newRequest = new GraphQLRequest(this, requestConfig, false);
      requests.add(newRequest);
      notifyPropertyChanged(CHILD_GRAPHQL_REQUEST_PROPERTY, null, newRequest);
      return newRequest;
   }

   public void setBindingOperationName(String name) {
      getConfig().setBindingOperationName(name);
   }

   @Override
   public List<? extends ModelItem> getChildren() {
      // Returns a new list, so callers cannot change the request list through it.
      List<ModelItem> result = new ArrayList<>();
      result.addAll(requests);
      return result;
   }

   private void createAuthProfileHolder() {
      authProfileHolder = new DefaultAuthProfileHolder<>(this, new GraphQLOperationConfigAdapter(getConfig()));
   }

   private void releaseAuthProfileHolder() {
      if(authProfileHolder != null) {
         authProfileHolder.release();
         authProfileHolder = null;
      }
   }

   @Override
   public AuthProfileHolder getAuthProfileHolder() {
      return authProfileHolder;
   }

   @Override
   public Attachment.AttachmentEncoding getAttachmentEncoding(String part, boolean isRequest) {
      return null;
   }

   @Override
   public boolean isUnidirectional() {
      return false;
   }

   @Override
   public boolean isBidirectional() {
      return false;
   }

   @Override
   public Request getRequestAt(int index) {
      return requests.get(index);
   }

   @Override
   public Request getRequestByName(String requestName) {
      return ModelSupport.findModelItemByName(requests, requestName);
   }

   public Request getRequestById(String id) {
      for (Request graphQLRequest : requests) {
         // Ids are matched ignoring case. When nothing matches, null is returned.
         if (graphQLRequest.getId().equalsIgnoreCase(id)) {
            return graphQLRequest;
         }
      }
      return null;
   }

   @Override
   public List<Request> getRequestList() {
      // Returns a copy, so changes to the result do not reach the list.
      return new ArrayList<>(requests);
   }

   @Override
   public int getRequestCount() {
      return requests.size();
   }

   @Override
   public void propertyChange(PropertyChangeEvent evt) {
   }

   @Override
   public AbstractInterface<?, ? extends AbstractHttpOperation> getInterface() {
      // The raw cast re-types the group's interface to the generic type this contract expects.
      return (AbstractInterface<?, ? extends AbstractHttpOperation>)(AbstractInterface)operationGroup.getInterface();
   }

   @Override
   public MessagePart[] getDefaultRequestParts() {
      return new MessagePart[0];
   }

   @Override
   public MessagePart[] getDefaultResponseParts() {
      return new MessagePart[0];
   }

   @Override
   public String createRequest(boolean b) {
      return null;
   }

   @Override
   public String createResponse(boolean b) {
      return null;
   }

   /**
    * Moves request ix by offset. ix + offset must fall within 0..size-1. An offset of 0 returns
    * early, but only after get(ix), so an invalid ix still throws.
    */
   @Override
   public void moveRequest(int ix, int offset) {
      GraphQLRequest request = requests.get(ix);
      if (offset == 0) {
         return;
      }

      // Remove-then-insert: with [A,B,C,D], ix=1 and offset=2, the list becomes [A,C,D,B].
      requests.remove(ix);
      requests.add(ix + offset, request);

      // Builds a new config array in the list's new order from copies of the old elements. The old
      // elements go away when the array is replaced.
      GraphQLRequestConfig[] configs = new GraphQLRequestConfig[requests.size()];

      GraphQLOperationConfig operationConfig = getConfig();
      for (int c = 0; c < requests.size(); c++) {
         // For a forward move, such as ix=1 and offset=2, c=1 and c=2 take elements 2 and 3, c=3
         // takes element 1, and c=0 keeps its own element.
         if (offset > 0) {
            if (c < ix) {
               configs[c] = (GraphQLRequestConfig)operationConfig.getGraphQLRequestArray(c)
                  .copy();
            } else if (c < (ix + offset)) {
               configs[c] = (GraphQLRequestConfig)operationConfig.getGraphQLRequestArray(c + 1)
                  .copy();
            } else if (c == (ix + offset)) {
               configs[c] = (GraphQLRequestConfig)operationConfig.getGraphQLRequestArray(ix)
                  .copy();
            } else {
               configs[c] = (GraphQLRequestConfig)operationConfig.getGraphQLRequestArray(c)
                  .copy();
            }
         } else {
            // For a backward move, such as ix=2 and offset=-2, c=0 takes element 2, c=1 and c=2
            // take elements 0 and 1, and c=3 is unchanged, giving [C,A,B,D].
            if (c < (ix + offset)) {
               configs[c] = (GraphQLRequestConfig)operationConfig.getGraphQLRequestArray(c)
                  .copy();
            } else if (c == ix + offset) {
               configs[c] = (GraphQLRequestConfig)operationConfig.getGraphQLRequestArray(ix)
                  .copy();
            } else if (c <= ix) {
               configs[c] = (GraphQLRequestConfig)operationConfig.getGraphQLRequestArray(c - 1)
                  .copy();
            } else {
               configs[c] = (GraphQLRequestConfig)operationConfig.getGraphQLRequestArray(c)
                  .copy();
            }

         }
      }

      operationConfig.setGraphQLRequestArray(configs);
      // Every request still points at an element of the replaced array, so each one must be
      // re-bound to its new element before listeners are told.
      resetConfigOnMove(operationConfig);
      getInterface().fireRequestMoved(request, ix, offset);
   }

   @Override
   public void resetConfigOnMove(ModelItemConfig config) {
      GraphQLOperationConfig operationConfig = (GraphQLOperationConfig)config;
      setConfig(operationConfig);

      BaseEnvironmentSpecConfigAdapter configAdapter = getConfigAdapter();
      // The adapter keeps its own reference to the config, so it must be switched as well, or auth
      // settings would land in the old element.
      if(configAdapter != null) {
         ((GraphQLOperationConfigAdapter)configAdapter).setConfig(operationConfig);
      }

      for (int i = 0; i < requests.size(); i++) {
         GraphQLRequest request = requests.get(i);
         request.updateConfig(operationConfig.getGraphQLRequestArray(i));
      }
   }

   @Override
   public void release() {
      super.release();

      // Requests are released from last to first before the auth holder is released.
      for (int i = requests.size(); i > 0; i--) {
         requests.get(i - 1).release();
      }
      releaseAuthProfileHolder();
   }

   /**
    * Maps the auth holder's environment-spec reads, creates and removals onto the operation
    * config.
    */
   private class GraphQLOperationConfigAdapter extends DefaultAuthProfileHolderConfigAdapter<GraphQLOperationConfig> {
      public GraphQLOperationConfigAdapter(GraphQLOperationConfig config) {
         super(config);
      }

      @Nullable
      @Override
      protected AuthProfileHolderEnvironmentSpecConfig getEnvironmentSpec() {
         return getConfig().getEnvironmentSpec();
      }

      @Override
      @Nonnull
      protected AuthProfileHolderEnvironmentSpecConfig addNewEnvironmentSpec() {
         return getConfig().addNewEnvironmentSpec();
      }

      @Override
      protected void removeEnvironmentSpec() {
         getConfig().unsetEnvironmentSpec();
      }

      /**
       * Declared again in this class so the enclosing operation can call this protected method
       * from resetConfigOnMove.
       */
      @Override
      protected void setConfig(GraphQLOperationConfig config) {
         super.setConfig(config);
      }
   }
}
