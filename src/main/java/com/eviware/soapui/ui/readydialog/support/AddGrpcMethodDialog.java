/*
 * A dialog for choosing a gRPC method of the same operation type as a given method, opened with
 * that method selected. Its filter lets every package and service through and accepts a method or
 * operation only when its type matches the one taken from the given method.
 */
package com.eviware.soapui.ui.readydialog.support;

import com.eviware.soapui.impl.grpc.GrpcMethod;
import com.eviware.soapui.impl.grpc.GrpcOperation;
import com.eviware.soapui.impl.grpc.GrpcOperationType;
import com.eviware.soapui.impl.grpc.GrpcService;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.tree.nodes.support.PackageModelItem;
import com.eviware.soapui.ui.ApisNavigatorTree;

import java.awt.Dimension;

public class AddGrpcMethodDialog extends AddTestRequestDialog {

	public AddGrpcMethodDialog(String title, String description, WsdlProject project, GrpcMethod selectedMethod) {
		// The type comes from the operation at index 0, so selectedMethod must be non-null and
		// have at least one operation.
		super(title, description, null, project, new GrpcMethodFilter(project, selectedMethod.getOperationAt(0).getType()));
		setPreferredSize(new Dimension(390, 560));
		setSelection(selectedMethod);
	}

	@Override
	protected int getLevelOfAppropriateModelItem() {
		return 2;
	}

	private static class GrpcMethodFilter extends ApisNavigatorTree.ProjectModelFilter {
		private final GrpcOperationType operationType;

		public GrpcMethodFilter(WsdlProject project, GrpcOperationType operationType) {
			this.operationType = operationType;
			setSelectedProject(project);
		}

		@Override
		protected boolean checkModelItem(ModelItem modelItem) {
			// Packages and services pass without looking inside, so they stay visible even if no
			// method in them matches.
			if (modelItem instanceof PackageModelItem) {
				return true;
			} else if (modelItem instanceof GrpcService) {
				return true;
			} else if (modelItem instanceof GrpcMethod) {
				// A method is judged only by its first operation.
				return checkGrpcOperation(((GrpcMethod) modelItem).getOperationAt(0));
			} else if (modelItem instanceof GrpcOperation) {
				return checkGrpcOperation((GrpcOperation) modelItem);
			}

			return false;
		}

		private boolean checkGrpcOperation(GrpcOperation grpcOperation) {
			// Types are compared by reference.
			if (grpcOperation.getType() == operationType) {
				return true;
			}
			return false;
		}
	}
}
