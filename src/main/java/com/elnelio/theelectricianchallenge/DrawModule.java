/*
 * Acts as the OpenGL ES 1.0 renderer for the game. onSurfaceCreated sets the fixed GL state and
 * runs the game's setup sequence. onSurfaceChanged maps the view to a pixel-sized orthographic
 * projection. On each frame, draw clears the screen, lets SpecificGameBase update, switches from
 * loading to the main menu once all graphics are loaded, and then draws the static entity lists
 * that SpecificGameBase shares. The current appState and menuType decide which lists are drawn.
 * Loop order sets draw order, and every list is skipped while its entities are inactive, except
 * the lists noted below.
 */
package com.elnelio.theelectricianchallenge;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class DrawModule implements GLSurfaceView.Renderer {

	Timer timer;
	boolean updateTimer = true;
	/**
	 * Stays true until all graphics are loaded; while it is true, draw keeps checking the texture
	 * loading flags.
	 */
	boolean drawLogo = true;
	boolean appStart = true;
	/**
	 * A single flag for the whole load screen, so the logo offset swap happens only once.
	 */
	boolean moveLogo = true;
	GL10 mgl;
	/**
	 * While 0, the load screen entities are drawn with the normal scale and keep their offset
	 * position.
	 */
	public float logoSize = 0;
	private float x = -1;

	private double delta = 0;
	Context context;
	private float[] vertices = { // First rectangle
			-8.0f, -4.0f, 0.0f, // (x, y, z)
			-8.0f, 4.0f, 0.0f, // (x, y, z)
			8.0f, -4.0f, 0.0f, // (x, y, z)
			8.0f, 4.0f, 0.0f, // (x, y, z)
	};
	private float scale;
	protected SpecificGameBase spGameBase;

	public DrawModule(Context context, SpecificGameBase spGameBase, float scale) {

		this.context = context;
		this.scale = scale;
		this.spGameBase = spGameBase;

		timer = new Timer();

	}

	@Override
	public void onDrawFrame(GL10 gl) {
		// Passes the delta last stored by setDelta.
		draw(gl, delta);
	}

	public void draw(GL10 gl, double delta) {

		gl.glClear(GL10.GL_DEPTH_BUFFER_BIT | GL10.GL_COLOR_BUFFER_BIT);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		// Game logic updates before anything is drawn, so each entity is drawn in the state set
		// for this frame.
		spGameBase.update(context, gl);
		
		x += 0.005;

		if (drawLogo) {

			// Loading is staged: the first texture batch lets the rest start loading, and
			// allGraphicsLoaded switches to the main menu. Because the switch happens before
			// drawing, the menu lists are drawn in the same frame.
			if (SpecificGameBase.textureStorage.firstTextureLoadingDone) {
				spGameBase.loadRestOfTexturesFormTextureStoreage = true;
			}

			if (SpecificGameBase.textureStorage.allGraphicsLoaded) {

				spGameBase.appState = AppState.MENU;
				spGameBase.menuType = MenuType.MAIN;
				updateTimer = false;
				drawLogo = false;
			}
		}

		// Turns on vertex and texture arrays and blending for every Draw call below; GL_Finish
		// turns the arrays off again at the end of the frame.
		GL_Prepare(gl);
		
		// The six background layers and the always-visible list are drawn in every state except
		// loading, and before any state-specific list.
		if (!spGameBase.appState.equals(AppState.LOADING_APP)) {
			// BACKGROUND

			for (ImageEntity imageEntity : SpecificGameBase.background_1) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}
			for (ImageEntity imageEntity : SpecificGameBase.background_2) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

			for (ImageEntity imageEntity : SpecificGameBase.background_3) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}


			for (ImageEntity imageEntity : SpecificGameBase.background_4) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

			for (ImageEntity imageEntity : SpecificGameBase.background_5) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

			for (ImageEntity imageEntity : SpecificGameBase.background_6) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

			for (ImageEntity imageEntity : SpecificGameBase.allTimeVisibleEntities) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
					
				}
			}

		}

		if (spGameBase.appState.equals(AppState.LOADING_APP)) {

			for (ImageEntity imageEntity : SpecificGameBase.loadScreenEntity) {
				// When logoSize is set, the first active entity has the horizontalOffcet added by
				// BaseGameEntity replaced by horizontalOffcetSecondary: x 140 with offcet 40 and
				// secondary 25 becomes 125. It is then drawn at logoSize without the offset.
				if (logoSize != 0) {
					if (imageEntity.active) {
						if (moveLogo) {
							imageEntity.setPos_X(imageEntity.getPos_X() - imageEntity.horizontalOffcet);
							imageEntity.setPos_X(imageEntity.getPos_X() + imageEntity.horizontalOffcetSecondary);
							moveLogo = false;
						}

						imageEntity.DrawWithoutOffcet(gl, logoSize);
					}
				} else
					if (imageEntity.active) {
						
						imageEntity.Draw(gl, scale);
					}
			}

		} else if (spGameBase.appState.equals(AppState.GAME)) {
			// Game view order: background, tier 0, main entities, tier 3, bulbs, the two game-only
			// lists, tutorial, then slide.
			for (ImageEntity imageEntity : SpecificGameBase.backgroundEntities) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

			for (ImageEntity imageEntity : SpecificGameBase.imageEntities_tier_0) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

			for (ImageEntity imageEntity : SpecificGameBase.imageEntities) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}
			for (ImageEntity imageEntity : SpecificGameBase.tier3_imageEntities) {
				if (imageEntity.active) {

					imageEntity.Draw(gl, scale);
				}
			}

			// Bulbs are drawn whether or not they are active.
			for(ImageEntity imageEntity : SpecificGameBase.animatedBulbs) {
						imageEntity.Draw(gl, scale);
			}
			
			for(ImageEntity imageEntity : SpecificGameBase.gameOnly_imageEntities_1) {
				if(imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
				
			}

			for(ImageEntity imageEntity : SpecificGameBase.gameOnly_imageEntities_2) {
				if(imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
				
			}

			for (ImageEntity imageEntity : SpecificGameBase.tut_imageEntities) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}
			
			for (ImageEntity imageEntity : SpecificGameBase.slide_imageEntity) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

		} else if (spGameBase.appState.equals(AppState.MENU) && spGameBase.menuType.equals(MenuType.WIN_SCREEN)) {
			
			for (ImageEntity imageEntity : SpecificGameBase.backgroundEntities) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

			for (ImageEntity imageEntity : SpecificGameBase.imageEntities_tier_0) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

			
			for (ImageEntity imageEntity : SpecificGameBase.imageEntities) {
				imageEntity.Draw(gl, scale);
			}
			for (ImageEntity imageEntity : SpecificGameBase.tier3_imageEntities) {
				imageEntity.Draw(gl, scale);
			}

			for(ImageEntity imageEntity : SpecificGameBase.animatedBulbs) {
					imageEntity.Draw(gl, scale);
			}

			for (ImageEntity imageEntity : SpecificGameBase.tut_imageEntities) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}
			
			for (ImageEntity imageEntity : SpecificGameBase.slide_imageEntity) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}
			
			for (ImageEntity imageEntity : SpecificGameBase.menuEntitiesTire1) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

			for (ImageEntity imageEntity : SpecificGameBase.menuEntitiesTire2) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

			// tier3

			for (ImageEntity imageEntity : SpecificGameBase.menuEntitiesTier3) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

			// tier4
			for (ImageEntity imageEntity : SpecificGameBase.menuEntitiesTier4) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

		} else if (spGameBase.appState.equals(AppState.MENU) && spGameBase.menuType.equals(MenuType.LOSE_SCREEN)) {
			
			
			for (ImageEntity imageEntity : SpecificGameBase.backgroundEntities) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

			
			for (ImageEntity imageEntity : SpecificGameBase.imageEntities) {
				imageEntity.Draw(gl, scale);
			}
			for (ImageEntity imageEntity : SpecificGameBase.tier3_imageEntities) {
				imageEntity.Draw(gl, scale);
			}
			
			for(ImageEntity imageEntity : SpecificGameBase.animatedBulbs) {
					imageEntity.Draw(gl, scale);
			}

			
			for (ImageEntity imageEntity : SpecificGameBase.tut_imageEntities) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}
			
			for (ImageEntity imageEntity : SpecificGameBase.slide_imageEntity) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}
			
			for (ImageEntity imageEntity : SpecificGameBase.menuEntitiesTire1) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

			for (ImageEntity imageEntity : SpecificGameBase.menuEntitiesTire2) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

			// tier3

			for (ImageEntity imageEntity : SpecificGameBase.menuEntitiesTier3) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

			// tier4
			for (ImageEntity imageEntity : SpecificGameBase.menuEntitiesTier4) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

		} else {

			for (ImageEntity imageEntity : SpecificGameBase.menuEntitiesTire1) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

			for (ImageEntity imageEntity : SpecificGameBase.menuEntitiesTire2) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

			// tier3

			for (ImageEntity imageEntity : SpecificGameBase.menuEntitiesTier3) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

			// tier4
			for (ImageEntity imageEntity : SpecificGameBase.menuEntitiesTier4) {
				if (imageEntity.active) {
					imageEntity.Draw(gl, scale);
				}
			}

		}

		
		
		GL_Finish(gl);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {

		// The projection puts the y origin at the top, so positions are in pixels and y grows
		// downward, which matches BaseGameEntity treating pos_Y - height/2 as the top border.
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();

		gl.glOrthof(0.0f, width, height, 0.0f, 0.0f, 1.0f);
		gl.glViewport(0, 0, width, height);

		gl.glMatrixMode(GL10.GL_MODELVIEW);

	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {

		// set up
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		// With LEQUAL, a later draw at the same depth as an earlier one still passes the depth
		// test.
		gl.glDepthFunc(GL10.GL_LEQUAL);

		// GLSurfaceView calls this again when the GL context is recreated. Both branches run the
		// same three setup steps in the same order, and only the flag passed to
		// startAfterloadProcces1 tells the first creation apart from later ones.
		if (appStart) {
			// first start

			appStart = false;
			spGameBase.setup1(context, gl);
			spGameBase.startAfterloadProcces1(true);
			spGameBase.setup2(context, gl);

		} else {
			// any start after the first
			spGameBase.setup1(context, gl);
			spGameBase.startAfterloadProcces1(false);
			spGameBase.setup2(context, gl);

		}

		mgl = gl;
	}

	/**
	 * Front faces are clockwise. The second glBlendFunc replaces the first, so blending uses ONE
	 * and ONE_MINUS_SRC_ALPHA, which takes texture colours as already multiplied by alpha.
	 */
	private void GL_Prepare(GL10 gl) {
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glFrontFace(GL10.GL_CW);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glEnable(GL10.GL_BLEND);

		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);

	}

	private void GL_Finish(GL10 gl) {
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	}

	public void setDelta(double delta) {
		this.delta = delta;

	}

}
