/*
 * Draws one textured shape with OpenGL ES 1.0. The constructor adds the entity to the caller's set
 * and copies its vertex and texture-coordinate arrays into direct buffers. loadGLTexture,
 * loadGLTexture2 or setTex supply the texture names. Each frame, Draw places and scales the shape,
 * and draw issues the bind and draw calls. Vertices take three floats each and texture coordinates
 * two each. All GL calls must run on a thread with a current GL context.
 */
package com.elnelio.theelectricianchallenge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

public class ImageEntity extends BaseGameEntity
{

	protected float frameWidth;
	protected float frameHeight;
	
	int spriteSheetHeight;
	int spriteSheetWidth;

	/**
	 * Scratch buffer reused for both allocations in setBuffers, so afterwards it holds the
	 * texture-coordinate bytes.
	 */
	ByteBuffer byteBuffer;

	private FloatBuffer vertexBuffer;  // buffer holding the vertices  
	private float vertices[];

	private FloatBuffer textureBuffer;
	/**
	 * Texture names: draw binds tex when useTex1 is true and tex2 otherwise.
	 */
	private int[] tex = new int[1];
	private int[] tex2 = new int[1];
	protected float size = 0.26f;
	boolean isAnimated = false;
	
	/**
	 * Added to the position in Draw; DrawWithoutOffcet uses only verticalOffset.
	 */
	float horizontalOffset;
	float verticalOffset;
	
	float imageWidth;
	float imageHeight;
	
	/**
	 * Quad size before scaling; Draw multiplies the unit vertices by it.
	 */
	protected float drawWidth;
	protected float drawHeight;
	
	boolean useTex1 = true;
	public boolean active = true;

	public ImageEntity(float pos_X, float pos_Y,
			InfoPackage infoPackage, float[] vertices, Set<ImageEntity> imageEntities,
			float inImageWidth, float inImageHeight, float inDrawWidth, float inDrawHeight) 
	{
		super(pos_X, pos_Y, infoPackage);
		
		// The set receives this object before the fields below are assigned.
		imageEntities.add(this);
		

		horizontalOffset = 0;
		verticalOffset = 0;
		
			this.vertices = vertices;
		
		imageHeight = inImageHeight;
		imageWidth = inImageWidth;
		
		    drawWidth = inDrawWidth;
		    drawHeight = inDrawHeight;
		
		// Buffers are filled only here, so later changes to vertices or texture corners need
		// another setBuffers call.
		setBuffers();

	}

	

	/**
	 * Starts true and is flipped by each setByteBuffer call.
	 */
	boolean bufferToggle = true;

	public void setByteBuffer()
	{
		if(bufferToggle==true)
		{
			bufferToggle = false;
		}else{
		bufferToggle = true;
		}
		
	}
	
	public void animateIfPossible() 
	{}
	
	
	
    
    /**
     * Copies the eight corner values into texture in the initializer's order, so corners changed
     * after construction reach the next setBuffers.
     */
    void updateTextureArray(){
    	texture[0] = topLeft_A;
    	texture[1] = topLeft_B;
    	texture[2] = bottomLeft_A;
    	texture[3] = bottomLeft_B;
    	texture[4] = topRight_A;
    	texture[5] = topRight_B;
    	texture[6] = bottomRight_A;
    	texture[7] = bottomRight_B;
    }
    
    
    public void setBuffers() 
	{
		updateTextureArray();
    	// GL reads from direct, native-order memory at 4 bytes per float; twelve floats for four
    	// xyz vertices take 48 bytes.
    	byteBuffer = ByteBuffer.allocateDirect(vertices.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        vertexBuffer = byteBuffer.asFloatBuffer();
        vertexBuffer.put(vertices);
        // Rewinds the buffer so GL reads from the first float.
        vertexBuffer.position(0);
        
        byteBuffer = ByteBuffer.allocateDirect(texture.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        textureBuffer = byteBuffer.asFloatBuffer();
        textureBuffer.put(texture);
        textureBuffer.position(0);
	}

	/**
	 * Uses its own transform: position without scaling, a fixed 150 size and a strip rather than a
	 * fan. It enables and disables the client arrays itself.
	 */
	public void drawold(GL10 gl)
	{

		gl.glLoadIdentity();

		gl.glTranslatef(pos_X,  pos_Y, 0f);
		gl.glScalef(150f, 150f, 0f);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		
		gl.glFrontFace(GL10.GL_CW );
		
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
		
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP,
                		0,              	
                		vertices.length / 3);            	
        
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);	
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		
	}

	/**
	 * Corner coordinates that updateTextureArray copies into texture; code in the package may
	 * change them before calling setBuffers.
	 */
	float topLeft_A = 0;
	float topLeft_B = 1;
	float bottomLeft_A = 0;
	float bottomLeft_B = 0;
	float topRight_A = 1;
	float topRight_B = 0;
	float bottomRight_A = 1;
	float bottomRight_B = 1;

	/**
	 * Filled from the corner fields, which are declared earlier and so already hold their values.
	 */
	private float texture[] = 
		   {
		    	topLeft_A,  topLeft_B,
		    	bottomLeft_A, bottomLeft_B,
		    	topRight_A,  topRight_B,
		    	bottomRight_A, bottomRight_B
		   };
	
	
	private float texture2[] = 
		   {
		    	0.5f,  1f,
		    	0.5f, 0f,
		    	2f,  1f,
		    	2f, 0f
		   };

		
		private float texture1[] = 
		   {
		    	0f,  1f,
		    	0f,  0f,
		    	1f, 1f,
		    	1f,  0f
		   };

	/**
	 * Height and width are stored as given, not read from the bitmap.
	 */
	public void loadGLTexture(Context context, GL10 gl, int spriteLocationId, int height, int width) {
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
				spriteLocationId);
		
		spriteSheetHeight = height;
		spriteSheetWidth = width;
		
    	// generate one texture pointer
    	gl.glGenTextures(1, tex , 0);
    	// ...and bind it to our array
    	gl.glBindTexture(GL10.GL_TEXTURE_2D, tex[0]);
    	
    	// create linear filtered texture
    	gl.glTexParameterf(GL10.GL_TEXTURE_2D, 
    					GL10.GL_TEXTURE_MIN_FILTER,
    					GL10.GL_LINEAR);
    	
    	// Linear filtering is used for both shrinking and enlarging; only level 0 is uploaded, so
    	// no mipmaps are needed.
    	gl.glTexParameterf(GL10.GL_TEXTURE_2D, 
    					GL10.GL_TEXTURE_MAG_FILTER,
    					GL10.GL_LINEAR);
    	
    	// Use the Android GLUtils to specify a two-dimensional texture image 
    	// from our bitmap    	
    	GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		// GLUtils has copied the pixels into GL, so the bitmap's memory can be freed.
		bitmap.recycle(); 

    	
	}
	
	/**
	 * Same as loadGLTexture, but the name goes into tex2 and only the minifying filter is set: GL's
	 * default one needs mipmaps, and without them the texture would draw blank.
	 */
	public void loadGLTexture2(Context context, GL10 gl, int spriteLocationId, int height, int width) {
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
				spriteLocationId);
		
		spriteSheetHeight = height;
		spriteSheetWidth = width;
		
    	// generate one texture pointer
    	gl.glGenTextures(1, tex2 , 0);
    	// ...and bind it to our array
    	gl.glBindTexture(GL10.GL_TEXTURE_2D, tex2[0]);
    	
    	// linear filtered, as no mipmaps are uploaded
    	gl.glTexParameterf(GL10.GL_TEXTURE_2D, 
    					GL10.GL_TEXTURE_MIN_FILTER,
    					GL10.GL_LINEAR);
    	
    	// Use the Android GLUtils to specify a two-dimensional texture image 
    	// from our bitmap    	
    	GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		bitmap.recycle(); 

		
	}

	/**
	 * Does not enable the client arrays; they must already be on, and the matrix must be set, as
	 * Draw or DrawWithoutOffcet does.
	 */
	protected void draw(GL10 gl) {
		
		if(useTex1)
		gl.glBindTexture(GL10.GL_TEXTURE_2D, tex[0]);
		else
		gl.glBindTexture(GL10.GL_TEXTURE_2D, tex2[0]);
		
	    // A 12-float vertex array gives vertices.length / 3 = 4 vertices, which the fan draws as
	    // two triangles.
	    gl.glVertexPointer(3, GL10.GL_FLOAT, 0,vertexBuffer);
	    
	    gl.glTexCoordPointer(2, 
	    		GL10.GL_FLOAT, 0, textureBuffer);
	    // ...and tell OpenGL to draw it.
	  	gl.glDrawArrays(GL10.GL_TRIANGLE_FAN,
        		0,              	
        		vertices.length / 3);
		
		
	}
	  

	

	public void Draw(GL10 gl,float inScale) {
		
		gl.glLoadIdentity();
		// White keeps the texture's own colours under GL's default modulate mode.
		gl.glColor4f(1f, 1f, 1f, 1f);
		// Puts the quad's corner at the position minus half of width and height, plus the offsets,
		// all scaled. For example, pos_X 200, width 100, offset 0 and scale 2 give x = 300.
		gl.glTranslatef((pos_X-(width/2)+horizontalOffset)*inScale, (pos_Y-(height/2)+verticalOffset)*inScale, 0);
		
		// The quad spans drawWidth by drawHeight from that corner, so a draw size larger than
		// width and height extends past the centred box.
		gl.glScalef(drawWidth*inScale, drawHeight*inScale, 0f);
	    draw(gl);
		
	}
	
	/**
	 * Same as Draw, except that horizontalOffset is ignored.
	 */
	public void DrawWithoutOffcet(GL10 gl,float inScale) {
		
		gl.glLoadIdentity();
		gl.glColor4f(1f, 1f, 1f, 1f);
		gl.glTranslatef((pos_X-(width/2))*inScale, (pos_Y-(height/2)+verticalOffset)*inScale, 0);
		
		gl.glScalef(drawWidth*inScale, drawHeight*inScale, 0f);
	    draw(gl);
		
	}
	

	public void setSize(float inSize) {
		
		this.size = inSize;
		
	}
	
	/**
	 * Returns the array itself, not a copy.
	 */
	public int[] getTex() {
		
		return tex;
	}
	
	/**
	 * Reuses texture names loaded elsewhere; the array is kept by reference, so changes its owner
	 * makes later show here.
	 */
	public void setTex(int[] inTex, int height, int width) {
		spriteSheetHeight = height;
		spriteSheetWidth = width;
		
		tex = inTex;
	}

	public float getDrawWidth() {
		return drawWidth;
	}
	
	public void setDrawWidth(float draw_width) {
		this.drawWidth = draw_width;
	}



	public float getDrawHeight() {
		return drawHeight;
	}



	public void setDrawHeight(float draw_height) {
		this.drawHeight = draw_height;
	}



}
