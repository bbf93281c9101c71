/*
 * Carries a cable tile's connection data: a TileState, whether it can connect, a direction string
 * and whether it can connect to the power supply. Until a setter runs, these are a new TileState,
 * false, "None" and false.
 */
package com.elnelio.theelectricianchallenge;

public class CableInfoPackage {

	private TileState tileState = new TileState();
	private boolean canConnect = false;
	private String direction = "None";
	private boolean canConnectToPowreSupply = false;

	public TileState getTileState() {
		return tileState;
	}

	public void setTileState(TileState tileState) {
		this.tileState = tileState;
	}

	public boolean canConnect() {
		return canConnect;
	}

	public void setCanConnect(boolean canConnect) {
		this.canConnect = canConnect;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setCanConnectToPowreSupply(boolean canConnectToPowreSupply) {
		this.canConnectToPowreSupply = canConnectToPowreSupply;

	}

	public boolean CanConnectToPowreSupply() {
		return canConnectToPowreSupply;
	}

}
