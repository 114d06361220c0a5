/*
 * Groups GraphQL operations of one type, query or mutation, under a GraphQLService. The group
 * keeps its GraphQLOperation list aligned index-for-index with the GraphQLOperation elements of
 * its config. The group type chooses the icon each operation is created with. For the Operation
 * contract, the group exposes the requests of all its operations as a single flat sequence in
 * operation order. While alive, the group listens to its parent for property changes, and release
 * removes that listener before releasing the operations and the auth holder.
 */
package com.eviware.soapui.impl.graphql;

import com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig;
import com.eviware.soapui.config.GraphQLOperationConfig;
import com.eviware.soapui.config.GraphQLOperationGroupConfig;
import com.eviware.soapui.config.GraphQLOperationGroupEnumConfig;
import com.eviware.soapui.config.ModelItemConfig;
import com.eviware.soapui.environmentspec.AuthProfileHolderContainer;
import com.eviware.soapui.environmentspec.BaseEnvironmentSpecConfigAdapter;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolder;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolderConfigAdapter;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.MessagePart;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.support.StringUtils;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.event.ModelItemDeletionMessage;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GraphQLOperationGroup extends AbstractWsdlModelItem<GraphQLOperationGroupConfig>
   implements PropertyChangeListener, AuthProfileHolderContainer, Operation {

   public static final String CHILD_GRAPHQL_OPERATION_PROPERTY = "childGraphQLOperation";
   public static final String OPERATION_GROUP_ICON_NAME = "/rest_resource.svg";

   /**
    * Index i matches config element i; resetConfigOnMove and deleteOperation rely on this.
    */
   private List<GraphQLOperation> operations = new ArrayList<>();
   private static final String queryIconPath = "/gql-query.svg";
   private static final String mutationIconPath = "/gql-mutation.svg";
   private AuthProfileHolder authProfileHolder;

   /**
    * The icon given here is for the group itself. Each child operation instead gets its icon from
    * the group type.
    */
   private GraphQLOperationGroup(GraphQLOperationGroupConfig config, ModelItem parent, String icon) {
      super(config, parent, icon);

      for (GraphQLOperationConfig graphQLOperationConfig : config.getGraphQLOperationList()) {
         operations.add(new GraphQLOperation(this, graphQLOperationConfig, getIconName(getConfig().getType())));
      }

      // Paired with the listener removal in release.
      parent.addPropertyChangeListener(this);
      createAuthProfileHolder();
   }

   protected GraphQLOperationGroup(GraphQLOperationGroupConfig config, ModelItem parent) {
      this(config, parent, OPERATION_GROUP_ICON_NAME);
   }

   /**
    * A null type and QUERY both map to the query icon, and any other value maps to the mutation
    * icon. Values are compared by their string form.
    */
   public static String getIconName(GraphQLOperationGroupEnumConfig.Enum type) {
      String defaultIcon = queryIconPath;
      if(type == null) {
         return defaultIcon;
      }

      if(StringUtils.sameString(type.toString(), GraphQLOperationGroupEnumConfig.QUERY.toString())) {
         return defaultIcon;
      } else {
         return mutationIconPath;
      }
   }

   @Override
   public GraphQLOperationGroupConfig getConfig() {
      return super.getConfig();
   }

   public GraphQLOperation addNewOperation(String name) {
      // With no binding operation name, the binding name is stored as an empty string.
      return addNewOperation(name, "");
   }

   public GraphQLOperation addNewOperation(String name, String bindingOperationName) {
      GraphQLOperationConfig operationConfig = getConfig().addNewGraphQLOperation();
      operationConfig.setName(name);
      operationConfig.setBindingOperationName(bindingOperationName);

      GraphQLOperation operation = new GraphQLOperation(this, operationConfig,
         getIconName(getConfig().getType()));
      operations.add(operation);
      notifyPropertyChanged(CHILD_GRAPHQL_OPERATION_PROPERTY, null, operation);
      return operation;
   }

   public void deleteOperation(GraphQLOperation operation) {
      // The index is read before removal because the config element must be removed at the same
      // position.
      int ix = operations.indexOf(operation);
      // An operation not in this group is ignored, and nothing is posted or changed.
      if (!operations.remove(operation)) {
         return;
      }
      // A deletion message is posted on the EventBus for each request and then for the operation,
      // before the config is touched and the operation is released.
      for (Request request : operation.getRequestList()) {
         EventBus.getEventBus().post(new ModelItemDeletionMessage(request));
      }
      EventBus.getEventBus().post(new ModelItemDeletionMessage(operation));

      String deletedOperationConfig = operation.getConfig().xmlText();
      notifyPropertyChanged(CHILD_GRAPHQL_OPERATION_PROPERTY, operation, null);
      List<GraphQLOperationConfig> graphQLOperationList = getConfig().getGraphQLOperationList();
      // The base class decides from the saved XML, the old index and the remaining count whether
      // config element ix still has to be removed.
      boolean removeOperation = removeModelItemFromConfig(graphQLOperationList, deletedOperationConfig, ix,
         operations.size());
      if (removeOperation) {
         getConfig().removeGraphQLOperation(ix);
      }
      // Released last, after listeners and the config no longer refer to it.
      operation.release();
   }

   public void setType(String typeName) {
      GraphQLOperationGroupEnumConfig.Enum type  = GraphQLOperationGroupEnumConfig.Enum.forString(typeName);
      // A name that matches no enum value falls back to QUERY.
      if (type == null) {
         type = GraphQLOperationGroupEnumConfig.QUERY;
      }
      getConfig().setType(type);
   }

   public String getType() {
      return getConfig().getType().toString();
   }

   public GraphQLOperation getOperationAt(int index) {
      return operations.get(index);
   }

   public GraphQLOperation getOperationByName(String name) {
      return ModelSupport.findModelItemByName(operations, name);
   }

   public int getOperationCount() {
      return operations.size();
   }

   public List<GraphQLOperation> getOperationList() {
      // Returns a copy, so callers cannot change the group's list through it.
      return new ArrayList<>(operations);
   }

   @Override
   public List<? extends ModelItem> getChildren() {
      List<ModelItem> result = new ArrayList<>();
      result.addAll(operations);
      return result;
   }

   private void createAuthProfileHolder() {
      authProfileHolder = new DefaultAuthProfileHolder<>(this, new GraphQLOperationGroupConfigAdapter(getConfig()));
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
   public void propertyChange(PropertyChangeEvent evt) {
   }

   @Override
   public boolean isUnidirectional() {
      return false;
   }

   @Override
   public boolean isBidirectional() {
      return false;
   }

   /**
    * Treats index as a position in the concatenation of all operations' requests. With operations
    * holding 2 and 3 requests, index 3 skips the first (3-2=1) and returns request 1 of the
    * second. An index past the total throws IndexOutOfBoundsException.
    */
   @Override
   public Request getRequestAt(int index) {
      for (GraphQLOperation operation : operations) {
         if(index < operation.getRequestCount()) {
            return operation.getRequestAt(index);
         }

         index -= operation.getRequestCount();
      }

      throw new IndexOutOfBoundsException();
   }

   @Override
   public Request getRequestByName(String requestName) {
      // Operations are searched in list order, and the first operation holding a request with that
      // name wins.
      for (GraphQLOperation operation : operations) {
         Request request = operation.getRequestByName(requestName);
         if(request != null) {
            return request;
         }
      }
      return null;
   }

   @Override
   public List<Request> getRequestList() {
      // Concatenates each operation's request list in operation order, matching the positions used
      // by getRequestAt.
      List<Request> requests = new ArrayList<>();
      for (GraphQLOperation operation : operations) {
         requests.addAll(operation.getRequestList());
      }

      return requests;
   }

   @Override
   public int getRequestCount() {
      int size = 0;
      for (GraphQLOperation operation : operations) {
         size += operation.getRequestCount();
      }

      return size;
   }

   @Override
   public GraphQLService getInterface() {
      // The parent passed to the constructor must be a GraphQLService, or this cast fails.
      return (GraphQLService)getParent();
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

   public boolean isQueryGroup() {
      // Compares string forms, the same test getIconName uses for QUERY.
      return getConfig().getType().toString().equals(GraphQLOperationGroupEnumConfig.QUERY.toString());
   }

   public boolean isMutationGroup() {
      return getConfig().getType().toString().equals(GraphQLOperationGroupEnumConfig.MUTATION.toString());
   }

   @Override
   public void resetConfigOnMove(ModelItemConfig config) {
      GraphQLOperationGroupConfig operationGroupConfig = (GraphQLOperationGroupConfig)config;
      setConfig(operationGroupConfig);


      BaseEnvironmentSpecConfigAdapter configAdapter = getConfigAdapter();
      if(configAdapter != null) {
         ((GraphQLOperationGroupConfigAdapter)configAdapter).setConfig(operationGroupConfig);
      }

      for (int i = 0; i < operations.size(); i++) {
         GraphQLOperation operation = operations.get(i);
         operation.resetConfigOnMove(operationGroupConfig.getGraphQLOperationArray(i));
      }
   }

   @Override
   public void release() {
      super.release();

      // Undoes the registration made in the constructor, so the parent no longer calls into a
      // released group.
      getParent().removePropertyChangeListener(this);
      for(GraphQLOperation operation : operations) {
         operation.release();
      }
      releaseAuthProfileHolder();
   }

   /**
    * Maps auth environment-spec access onto the group config. setConfig is declared again here so
    * the group can call it on a move.
    */
   private class GraphQLOperationGroupConfigAdapter extends DefaultAuthProfileHolderConfigAdapter<GraphQLOperationGroupConfig> {
      public GraphQLOperationGroupConfigAdapter(GraphQLOperationGroupConfig config) {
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

      @Override
      protected void setConfig(GraphQLOperationGroupConfig config) {
         super.setConfig(config);
      }
   }
}
